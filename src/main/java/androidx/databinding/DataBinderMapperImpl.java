package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in the library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solmevex.knowing_weather.DataBinderMapperImpl());
  }
}
