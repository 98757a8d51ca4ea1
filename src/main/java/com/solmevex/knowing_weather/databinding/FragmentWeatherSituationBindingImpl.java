/*
 * Concrete binding for fragment_weather_situation. The constructor maps the inflated tree into
 * nine slots using the id table in the static block, then hands slots 1 to 8 to the parent in its
 * parameter order. The layout has no variables or expressions, so the rebind cycle only sets and
 * clears a dirty bit.
 */
package com.solmevex.knowing_weather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;

public class FragmentWeatherSituationBindingImpl extends FragmentWeatherSituationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * -1 has every bit set, so all bindings are pending until the constructor's invalidateAll
   * narrows the flags to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentWeatherSituationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, the root plus eight ids; the count must be at least one more than the largest
    // index in sViewsWithIds, which here is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentWeatherSituationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers come from the static table, so ivElementDesc is slot 8 (R.id.iv_element_desc)
    // and layoutBottom is slot 4. Reordering the table means changing these casts to match.
    super(bindingComponent, root, 0, (ImageView) bindings[8], (ConstraintLayout) bindings[4], (RadioGroup) bindings[2], (HorizontalScrollView) bindings[1], (ImageTouchView) bindings[3], (AppCompatSpinner) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first rebind; until it runs, hasPendingBindings returns true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.rg_sub_column, 2);
        sViewsWithIds.put(R.id.situation_image_show, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.tv_image_left, 5);
        sViewsWithIds.put(R.id.tv_image_right, 6);
        sViewsWithIds.put(R.id.spinner_time, 7);
        sViewsWithIds.put(R.id.iv_element_desc, 8);
  }
}
