/*
 * Wires the application's dependency graph by hand, in the layout Hilt expects. Builder takes the
 * ApplicationContextModule and builds SingletonCImpl, whose initialize sets up ten repository
 * providers once. The singleton hands out builders for activity-retained and service components;
 * an activity-retained component hands out activity builders, and an activity component hands out
 * fragment builders. Activity and fragment components give Hilt a view-model factory, whose
 * ViewModelCBuilder yields one ViewModelCImpl per SavedStateHandle. Child components hold
 * references to their parents' impls, so view models read repository providers directly from
 * SingletonCImpl rather than from copies.
 */
package com.solmevex.knowing_weather.ui.activity;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.solmevex.knowing_weather.module.city.citymanager.data.di.CitySearchAnywhereModule_ProvideCitySearchAnywhereDataSourceFactory;
import com.solmevex.knowing_weather.module.city.citymanager.data.di.CitySearchAnywhereModule_ProvideCitySearchAnywhereRepositoryImplFactory;
import com.solmevex.knowing_weather.module.city.citymanager.data.repository.CitySearchAnywhereRepository;
import com.solmevex.knowing_weather.module.city.citymanager.ui.activity.CitySearchAnywhereActivity;
import com.solmevex.knowing_weather.module.city.citymanager.ui.activity.CitySearchAnywhereActivity_GeneratedInjector;
import com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel.CitySearchAnywhereViewModel_Factory;
import com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel.CitySearchAnywhereViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideCityDataSourceFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideCityRepositoryImplFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideCommonCacheRepositoryImplFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideCommonDataSourceFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideCommonNetRepositoryImplFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideHttpApiFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideWeatherCacheRepositoryImplFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideWeatherDataSourceFactory;
import com.solmevex.knowing_weather.module.common.data.di.CommonModule_ProvideWeatherNetRepositoryImplFactory;
import com.solmevex.knowing_weather.module.common.data.repository.CityRepositoryImpl;
import com.solmevex.knowing_weather.module.common.data.repository.CommonCacheRepositoryImpl;
import com.solmevex.knowing_weather.module.common.data.repository.CommonNetRepositoryImpl;
import com.solmevex.knowing_weather.module.common.data.repository.WeatherCacheRepositoryImpl;
import com.solmevex.knowing_weather.module.common.data.repository.WeatherNetRepositoryImpl;
import com.solmevex.knowing_weather.module.common.ui.service.MyNotificationListenerService;
import com.solmevex.knowing_weather.module.common.ui.service.MyNotificationListenerService_GeneratedInjector;
import com.solmevex.knowing_weather.module.common.ui.service.MyNotificationListenerService_MembersInjector;
import com.solmevex.knowing_weather.module.home.classic.data.di.HomeClassicModule_ProvideHomeWeatherDataSourceFactory;
import com.solmevex.knowing_weather.module.home.classic.data.di.HomeClassicModule_ProvideHomeWeatherRepositoryImplFactory;
import com.solmevex.knowing_weather.module.home.classic.data.di.HomeClassicModule_ProvideOceanForecastDatasourceFactory;
import com.solmevex.knowing_weather.module.home.classic.data.di.HomeClassicModule_ProvideOceanForecastRepositoryFactory;
import com.solmevex.knowing_weather.module.home.classic.data.di.HomeEntryPoint;
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherCacheRepositoryImpl;
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherCacheRepositoryImpl_Factory;
import com.solmevex.knowing_weather.module.home.classic.data.repository.HomeWeatherRepositoryImpl;
import com.solmevex.knowing_weather.module.home.classic.data.repository.OceanForecastRepository;
import com.solmevex.knowing_weather.module.home.classic.ui.activity.WarnDialogActivity;
import com.solmevex.knowing_weather.module.home.classic.ui.activity.WarnDialogActivity_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCityListFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCityListFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherClassicFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherClassicFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCxFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCxFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherDqzFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherDqzFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherSdaFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherSdaFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTwFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTwFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherXdFragment;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherXdFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel_Factory;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel_Factory;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel_Factory;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel_Factory;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.product.radar.data.di.RadarModule_ProvideRadarDatasourceFactory;
import com.solmevex.knowing_weather.module.product.radar.data.di.RadarModule_ProvideRadarRepositoryFactory;
import com.solmevex.knowing_weather.module.product.radar.data.repository.RadarRepository;
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity;
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity_GeneratedInjector;
import com.solmevex.knowing_weather.module.product.radar.ui.viewmodel.RadarViewModel_Factory;
import com.solmevex.knowing_weather.module.product.radar.ui.viewmodel.RadarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.product.summary.data.di.SummaryModule_ProvideSummaryDataSourceFactory;
import com.solmevex.knowing_weather.module.product.summary.data.di.SummaryModule_ProvideSummaryRepositoryImplFactory;
import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepositoryImpl;
import com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivity;
import com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivity_GeneratedInjector;
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.GuideForecastDetailFragment;
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.GuideForecastDetailFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.WeatherSituationFragment;
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.WeatherSituationFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.WeatherSummaryFragment;
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.WeatherSummaryFragment_GeneratedInjector;
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel_Factory;
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.WeatherSummaryViewModel_Factory;
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.WeatherSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.module.setting.zhqx.data.di.ZhqxModule_ProvideZhqxDatasourceFactory;
import com.solmevex.knowing_weather.module.setting.zhqx.data.di.ZhqxModule_ProvideZhqxRepositoryImplFactory;
import com.solmevex.knowing_weather.module.setting.zhqx.data.repository.ZhqxRepositoryImpl;
import com.solmevex.knowing_weather.module.setting.zhqx.ui.activity.ZhqxActivity;
import com.solmevex.knowing_weather.module.setting.zhqx.ui.activity.ZhqxActivity_GeneratedInjector;
import com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel.ZhqxViewModel_Factory;
import com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel.ZhqxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * App's Hilt components, written out by hand the way Dagger writes them: the singleton component
 * and, under it, the activity-retained, activity, fragment, view model and service components.
 * Every binding of the modules is unscoped, so each request builds through the modules' generated
 * factories anew; only the activity-retained lifecycle is kept per component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApp_HiltComponents_SingletonC {
  // The constructor is private and not called within the class; the graph is started only through
  // builder().
  private DaggerApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module instance the graph takes from outside, the ApplicationContextModule.
  // Every other module is used only through static factory calls and needs no instance.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException as soon as a null module is passed, so the
      // failure points at this call rather than at later use; the method returns this for
      // chaining.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonCImpl build() {
      // Throws IllegalStateException if applicationContextModule was never set, because
      // SingletonCImpl keeps the module to hand the Application to each view-model factory. build
      // can be called more than once, and each call yields a separate SingletonCImpl with its own
      // providers.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Makes a new ActivityRetainedCImpl on every build, each with its own memoized lifecycle. It
  // needs nothing but the singleton, so it has no setter and no requirement check.
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builder for one activity component under a given activity-retained component; all activities
  // built from the same retained component share that component's lifecycle object.
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException when activity(...) was not called first, so the required
      // order is activity(...) then build().
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Builder for one fragment component. It takes the same two parents as the activity component it
  // came from, so a fragment's view-model factory reads the same singleton providers as its
  // activity's.
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // As with activities, fragment(...) must be called before build(), or IllegalStateException
      // is thrown.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Builder for one view-model component. Unlike the other builders, a new one is created inside
  // each getHiltInternalFactoryFactory call and carries only the singleton; the SavedStateHandle
  // is supplied afterwards through savedStateHandle(...).
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // The handle is passed into ViewModelCImpl, whose savedStateHandleProvider returns this same
      // object to every factory in that component that takes one; building without
      // savedStateHandle(...) throws IllegalStateException.
      return new ViewModelCImpl(singletonCImpl, savedStateHandle);
    }
  }

  // Builder for service components: service(...) must be called before build(), and each build
  // gives a new ServiceCImpl bound to the same singleton.
  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl);
    }
  }

  /**
   * The view model keys that Hilt's factory answers; other view models go to the default factory.
   */
  private static Set<String> getViewModelKeys() {
    // Builds a new nine-element set on every call, one key per view model that has a key module;
    // the expected size of nine matches the nine adds. A view model added to the graph needs both
    // a key here and a matching entry in ViewModelCImpl.getHiltViewModelMap.
    return SetBuilder.<String>newSetBuilder(9)
        .add(CitySearchAnywhereViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(GuideForecastDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(HomeWeatherCityListViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(HomeWeatherClassicViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(HomeWeatherMapViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(RadarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(WarnDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(WeatherSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .add(ZhqxViewModel_HiltModules_KeyModule_ProvideFactory.provide())
        .build();
  }

  // Component for the eleven fragments whose injector interfaces it implements. A fragment's Hilt
  // base class casts the component to that interface, so every fragment marked for injection must
  // appear in this list.
  private static final class FragmentCImpl implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      GuideForecastDetailFragment_GeneratedInjector,
      HomeWeatherCityListFragment_GeneratedInjector,
      HomeWeatherClassicFragment_GeneratedInjector,
      HomeWeatherCxFragment_GeneratedInjector,
      HomeWeatherDqzFragment_GeneratedInjector,
      HomeWeatherMapFragment_GeneratedInjector,
      HomeWeatherSdaFragment_GeneratedInjector,
      HomeWeatherTwFragment_GeneratedInjector,
      HomeWeatherXdFragment_GeneratedInjector,
      WeatherSituationFragment_GeneratedInjector,
      WeatherSummaryFragment_GeneratedInjector,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Gives Hilt what it needs to build view models for this fragment: the Application taken
      // from the module held by the singleton, a newly built key set, and a new ViewModelCBuilder,
      // all three allocated anew on each call. The body matches ActivityCImpl's version, so
      // fragments and activities resolve view models the same way.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    /**
     * Every inject method in this class has an empty body, so these fragments take nothing from
     * this component directly; their view models are built through getHiltInternalFactoryFactory
     * instead.
     */
    @Override
    public void injectGuideForecastDetailFragment(
        GuideForecastDetailFragment guideForecastDetailFragment) {
    }

    @Override
    public void injectHomeWeatherCityListFragment(
        HomeWeatherCityListFragment homeWeatherCityListFragment) {
    }

    @Override
    public void injectHomeWeatherClassicFragment(
        HomeWeatherClassicFragment homeWeatherClassicFragment) {
    }

    @Override
    public void injectHomeWeatherCxFragment(HomeWeatherCxFragment homeWeatherCxFragment) {
    }

    @Override
    public void injectHomeWeatherDqzFragment(HomeWeatherDqzFragment homeWeatherDqzFragment) {
    }

    @Override
    public void injectHomeWeatherMapFragment(HomeWeatherMapFragment homeWeatherMapFragment) {
    }

    @Override
    public void injectHomeWeatherSdaFragment(HomeWeatherSdaFragment homeWeatherSdaFragment) {
    }

    @Override
    public void injectHomeWeatherTwFragment(HomeWeatherTwFragment homeWeatherTwFragment) {
    }

    @Override
    public void injectHomeWeatherXdFragment(HomeWeatherXdFragment homeWeatherXdFragment) {
    }

    @Override
    public void injectWeatherSituationFragment(WeatherSituationFragment weatherSituationFragment) {
    }

    @Override
    public void injectWeatherSummaryFragment(WeatherSummaryFragment weatherSummaryFragment) {
    }
  }

  // Component for the six activities whose injector interfaces it implements, plus the entry
  // points through which Hilt asks it for a view-model factory and a fragment builder. Adding an
  // injected activity means adding both its interface and an inject method here.
  private static final class ActivityCImpl implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      CitySearchAnywhereActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      RadarActivity_GeneratedInjector,
      WarnDialogActivity_GeneratedInjector,
      WeatherSummaryActivity_GeneratedInjector,
      ZhqxActivity_GeneratedInjector,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment builder is bound to this activity's retained component, so fragments inside
      // the activity stay under the same retained lifecycle as the activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Like the fragment inject methods, all six activity inject methods have empty bodies, so the
     * activities receive no fields from this component.
     */
    @Override
    public void injectCitySearchAnywhereActivity(
        CitySearchAnywhereActivity citySearchAnywhereActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectRadarActivity(RadarActivity radarActivity) {
    }

    @Override
    public void injectWarnDialogActivity(WarnDialogActivity warnDialogActivity) {
    }

    @Override
    public void injectWeatherSummaryActivity(WeatherSummaryActivity weatherSummaryActivity) {
    }

    @Override
    public void injectZhqxActivity(ZhqxActivity zhqxActivity) {
    }
  }

  // Component for view-model creation. initialize wires one provider for each of the nine view
  // models, and getHiltViewModelMap exposes them by class name, so Hilt can call get on the one
  // requested.
  private static final class ViewModelCImpl implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * These fields are assigned in initialize rather than at declaration, because several
     * providers are built from savedStateHandleProvider and from the singleton's providers passed
     * into the constructor.
     */
    private Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * This repository provider lives per view-model component, unlike the repositories taken from
     * SingletonCImpl. Its data source comes from a new factory, and nothing memoizes it.
     */
    private Provider<CitySearchAnywhereRepository> provideCitySearchAnywhereRepositoryImplProvider;

    private Provider<ViewModel> citySearchAnywhereViewModelProvider;

    private Provider<ViewModel> guideForecastDetailViewModelProvider;

    private Provider<ViewModel> homeWeatherCityListViewModelProvider;

    private Provider<ViewModel> homeWeatherClassicViewModelProvider;

    private Provider<ViewModel> homeWeatherMapViewModelProvider;

    private Provider<ViewModel> radarViewModelProvider;

    private Provider<ViewModel> warnDialogViewModelProvider;

    private Provider<ViewModel> weatherSummaryViewModelProvider;

    private Provider<ViewModel> zhqxViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandleParam) {
      // All wiring happens in this constructor, so every provider is ready before Hilt first calls
      // getHiltViewModelMap.
      initialize(singletonCImpl, savedStateHandleParam);
    }

    private void initialize(SingletonCImpl singletonCImpl, SavedStateHandle savedStateHandleParam) {
      // InstanceFactory returns the very handle given to the builder on every get, so all
      // factories here that take it see the same SavedStateHandle.
      this.savedStateHandleProvider = InstanceFactory.create(savedStateHandleParam);
      this.provideCitySearchAnywhereRepositoryImplProvider = CitySearchAnywhereModule_ProvideCitySearchAnywhereRepositoryImplFactory.create(CitySearchAnywhereModule_ProvideCitySearchAnywhereDataSourceFactory.create());
      // The raw (Provider) casts pass providers of concrete repository classes, such as
      // Provider<CityRepositoryImpl>, into factory parameters. Where a parameter's element type
      // differs, Java's invariant generics would reject the call without the raw cast; the
      // class-level SuppressWarnings silences the resulting warnings.
      this.citySearchAnywhereViewModelProvider = (Provider) CitySearchAnywhereViewModel_Factory.create(savedStateHandleProvider, provideCitySearchAnywhereRepositoryImplProvider, (Provider) singletonCImpl.provideCityRepositoryImplProvider);
      this.guideForecastDetailViewModelProvider = (Provider) GuideForecastDetailViewModel_Factory.create((Provider) singletonCImpl.provideSummaryRepositoryImplProvider);
      // The city list and classic home view models read the same
      // homeWeatherCacheRepositoryImplProvider, which is built from
      // HomeWeatherCacheRepositoryImpl's own factory rather than from a module method.
      this.homeWeatherCityListViewModelProvider = (Provider) HomeWeatherCityListViewModel_Factory.create(savedStateHandleProvider, (Provider) singletonCImpl.provideCityRepositoryImplProvider, (Provider) singletonCImpl.homeWeatherCacheRepositoryImplProvider);
      this.homeWeatherClassicViewModelProvider = (Provider) HomeWeatherClassicViewModel_Factory.create(savedStateHandleProvider, (Provider) singletonCImpl.provideCityRepositoryImplProvider, (Provider) singletonCImpl.provideHomeWeatherRepositoryImplProvider, (Provider) singletonCImpl.homeWeatherCacheRepositoryImplProvider);
      // The widest view model here takes seven providers: the handle, then city, home weather,
      // common net, common cache, weather net and weather cache, in that order. The factory's
      // parameter list must keep that exact sequence. Because of the raw casts, swapping two
      // providers would still compile and would fail only at run time, with a ClassCastException.
      this.homeWeatherMapViewModelProvider = (Provider) HomeWeatherMapViewModel_Factory.create(savedStateHandleProvider, (Provider) singletonCImpl.provideCityRepositoryImplProvider, (Provider) singletonCImpl.provideHomeWeatherRepositoryImplProvider, (Provider) singletonCImpl.provideCommonNetRepositoryImplProvider, (Provider) singletonCImpl.provideCommonCacheRepositoryImplProvider, (Provider) singletonCImpl.provideWeatherNetRepositoryImplProvider, (Provider) singletonCImpl.provideWeatherCacheRepositoryImplProvider);
      // provideRadarRepositoryProvider is passed without a cast, since it is already typed by the
      // RadarRepository interface rather than by an implementation class.
      this.radarViewModelProvider = (Provider) RadarViewModel_Factory.create(savedStateHandleProvider, singletonCImpl.provideRadarRepositoryProvider, (Provider) singletonCImpl.provideCityRepositoryImplProvider);
      // create() takes no arguments, so this view model is built without any dependency from the
      // graph.
      this.warnDialogViewModelProvider = (Provider) WarnDialogViewModel_Factory.create();
      // Both summary view models, this one and GuideForecastDetailViewModel, take the same summary
      // repository provider from the singleton.
      this.weatherSummaryViewModelProvider = (Provider) WeatherSummaryViewModel_Factory.create((Provider) singletonCImpl.provideSummaryRepositoryImplProvider, (Provider) singletonCImpl.provideCityRepositoryImplProvider);
      this.zhqxViewModelProvider = (Provider) ZhqxViewModel_Factory.create((Provider) singletonCImpl.provideZhqxRepositoryImplProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and the expected size of nine matches the nine puts.
      // Each value is an unscoped view-model factory, so every get constructs a new view model.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(9)
          .put("com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel.CitySearchAnywhereViewModel", citySearchAnywhereViewModelProvider)
          .put("com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel", guideForecastDetailViewModelProvider)
          .put("com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel", homeWeatherCityListViewModelProvider)
          .put("com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel", homeWeatherClassicViewModelProvider)
          .put("com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel", homeWeatherMapViewModelProvider)
          .put("com.solmevex.knowing_weather.module.product.radar.ui.viewmodel.RadarViewModel", radarViewModelProvider)
          .put("com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel", warnDialogViewModelProvider)
          .put("com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.WeatherSummaryViewModel", weatherSummaryViewModelProvider)
          .put("com.solmevex.knowing_weather.module.setting.zhqx.ui.viewmodel.ZhqxViewModel", zhqxViewModelProvider)
          .build();
    }
  }

  // Component that Hilt keeps across an activity's configuration changes. It owns one
  // ActivityRetainedLifecycle and hands out activity builders that point back at itself.
  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck.provider memoizes the factory's result, so every getActivityRetainedLifecycle
      // call on this component returns the same lifecycle object. This is the only memoized
      // provider in the file, so a second retained component gets a lifecycle of its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider((Provider) ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passing this lets every activity built here share this retained component and, through it,
      // the lifecycle above.
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the memoized lifecycle; the first call creates it through the factory.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Component for MyNotificationListenerService, the one service whose injector it implements.
  private static final class ServiceCImpl implements ServiceComponent,
      MyNotificationListenerService_GeneratedInjector, GeneratedComponent {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMyNotificationListenerService(
        MyNotificationListenerService myNotificationListenerService) {
      // Unlike the empty activity and fragment methods, this one sets a field: it passes the
      // service the result of a direct call to the Zhqx module's provide method. Each injection
      // gets its own call result, not a value shared with provideZhqxRepositoryImplProvider.
      MyNotificationListenerService_MembersInjector.injectMainDatasource(myNotificationListenerService, ZhqxModule_ProvideZhqxDatasourceFactory.provideZhqxDatasource());
    }
  }

  // Root component and the only public impl, built once per Builder.build call. It implements
  // HomeEntryPoint and the builder entry points through which Hilt reaches the retained and
  // service components.
  public static final class SingletonCImpl implements SingletonComponent, HomeEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    private Provider<CityRepositoryImpl> provideCityRepositoryImplProvider;

    private Provider<HomeWeatherRepositoryImpl> provideHomeWeatherRepositoryImplProvider;

    private Provider<HomeWeatherCacheRepositoryImpl> homeWeatherCacheRepositoryImplProvider;

    private Provider<CommonNetRepositoryImpl> provideCommonNetRepositoryImplProvider;

    private Provider<CommonCacheRepositoryImpl> provideCommonCacheRepositoryImplProvider;

    private Provider<WeatherNetRepositoryImpl> provideWeatherNetRepositoryImplProvider;

    private Provider<WeatherCacheRepositoryImpl> provideWeatherCacheRepositoryImplProvider;

    private Provider<RadarRepository> provideRadarRepositoryProvider;

    private Provider<SummaryRepositoryImpl> provideSummaryRepositoryImplProvider;

    private Provider<ZhqxRepositoryImpl> provideZhqxRepositoryImplProvider;

    /**
     * Kept so that the view-model factory factories in ActivityCImpl and FragmentCImpl can pull
     * the Application out of it; it is final and assigned before initialize runs.
     */
    private final ApplicationContextModule applicationContextModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize runs after the module is stored and before the builder returns the component,
      // so all ten providers exist before any child component is requested.
      initialize();
    }

    private void initialize() {
      // These providers are plain factories layered over other factories, with no DoubleCheck.
      // Each get calls the module's provide method again with a data source from its own factory,
      // so two view models asking for a city repository trigger two provide calls.
      this.provideCityRepositoryImplProvider = CommonModule_ProvideCityRepositoryImplFactory.create(CommonModule_ProvideCityDataSourceFactory.create());
      // The home weather repository and, on the next line, its cache repository take the same pair
      // of data-source factories. Each create() call makes a separate factory object, so the two
      // share no provider instance.
      this.provideHomeWeatherRepositoryImplProvider = HomeClassicModule_ProvideHomeWeatherRepositoryImplFactory.create(HomeClassicModule_ProvideHomeWeatherDataSourceFactory.create(), CommonModule_ProvideCommonDataSourceFactory.create());
      this.homeWeatherCacheRepositoryImplProvider = HomeWeatherCacheRepositoryImpl_Factory.create(HomeClassicModule_ProvideHomeWeatherDataSourceFactory.create(), CommonModule_ProvideCommonDataSourceFactory.create());
      this.provideCommonNetRepositoryImplProvider = CommonModule_ProvideCommonNetRepositoryImplFactory.create(CommonModule_ProvideCommonDataSourceFactory.create());
      this.provideCommonCacheRepositoryImplProvider = CommonModule_ProvideCommonCacheRepositoryImplFactory.create(CommonModule_ProvideCommonDataSourceFactory.create());
      this.provideWeatherNetRepositoryImplProvider = CommonModule_ProvideWeatherNetRepositoryImplFactory.create(CommonModule_ProvideWeatherDataSourceFactory.create());
      this.provideWeatherCacheRepositoryImplProvider = CommonModule_ProvideWeatherCacheRepositoryImplFactory.create(CommonModule_ProvideWeatherDataSourceFactory.create());
      this.provideRadarRepositoryProvider = RadarModule_ProvideRadarRepositoryFactory.create(RadarModule_ProvideRadarDatasourceFactory.create());
      this.provideSummaryRepositoryImplProvider = SummaryModule_ProvideSummaryRepositoryImplFactory.create(SummaryModule_ProvideSummaryDataSourceFactory.create());
      this.provideZhqxRepositoryImplProvider = ZhqxModule_ProvideZhqxRepositoryImplFactory.create(ZhqxModule_ProvideZhqxDatasourceFactory.create());
    }

    @Override
    public OceanForecastRepository getOceanForecastRepository() {
      // Builds the chain by direct calls on every invocation, first HttpApi, then the data source,
      // then the repository, instead of going through a stored provider. Each caller therefore
      // gets the result of fresh provide calls; this is the only place in the file where HttpApi
      // is provided.
      return HomeClassicModule_ProvideOceanForecastRepositoryFactory.provideOceanForecastRepository(HomeClassicModule_ProvideOceanForecastDatasourceFactory.provideOceanForecastDatasource(CommonModule_ProvideHttpApiFactory.provideHttpApi()));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new builder; the retained component itself is created only when that
      // builder's build runs.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new ServiceCBuilder bound to this singleton.
      return new ServiceCBuilder(this);
    }
  }
}
