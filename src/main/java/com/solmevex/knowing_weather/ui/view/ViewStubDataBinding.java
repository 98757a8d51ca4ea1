package com.solmevex.knowing_weather.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

import java.lang.ref.WeakReference;

/**
 * Аналог ViewStub, который вместо инфлейта макета может подставить корневое вью заданного DataBinding.
 */

@RemoteViews.RemoteView
public final class ViewStubDataBinding extends View {
    private int mInflatedId;
    private int mLayoutResource;
    private LayoutInflater mInflater;

    private ViewDataBinding mDataBinding;

    private OnInflateListener mInflateListener;

    private WeakReference<View> mInflatedViewRef;

    public ViewStubDataBinding(Context context) {
        this(context, 0);
    }

    public ViewStubDataBinding(Context context, @LayoutRes int layoutResource) {
        this(context, null);
        mLayoutResource = layoutResource;
    }

    public ViewStubDataBinding(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewStubDataBinding(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public ViewStubDataBinding(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Attributes are not passed to View, so the id is applied manually from the styleable
        // below.
        super(context);
        @SuppressLint("ResourceType")
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewStubDataBinding,
                defStyleAttr, defStyleRes);
        // saveAttributeDataForStyleable exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveAttributeDataForStyleable(context, R.styleable.ViewStubDataBinding, attrs, a, defStyleAttr,
                    defStyleRes);
        }
        // Индексы атрибутов: 0 - id, 1 - inflatedId, 2 - layoutResource
        mInflatedId = a.getResourceId(1, View.NO_ID);
        // 0 means no layout; inflate then requires a data binding.
        mLayoutResource = a.getResourceId(2, 0);
        setId(a.getResourceId(0, View.NO_ID));
        a.recycle();
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    /** Возвращает идентификатор инфлит-вью. */
    public @IdRes int getInflatedId() {
        return mInflatedId;
    }

    /** Устанавливает идентификатор инфлит-вью. */
    public void setInflatedId(@IdRes int inflatedId) {
        mInflatedId = inflatedId;
    }

    /**
     * Устанавливает идентификатор инфлит-вью.
     * Всегда возвращает null.
     */
    public Runnable setInflatedIdAsync(@IdRes int inflatedId) {
        mInflatedId = inflatedId;
        return null;
    }

    /** Возвращает идентификатор ресурса для макета инфлит-вью. */
    public @LayoutRes
    int getLayoutResource() {
        return mLayoutResource;
    }

    /** Устанавливает идентификатор ресурса для макета инфлит-вью. */
    public void setLayoutResource(@LayoutRes int layoutResource) {
        mLayoutResource = layoutResource;
    }

    /**
     * Устанавливает идентификатор ресурса для макета инфлит-вью.
     * Всегда возвращает null.
     */
    public Runnable setLayoutResourceAsync(@LayoutRes int layoutResource) {
        mLayoutResource = layoutResource;
        return null;
    }

    /** Устанавливает дата-биндинг, корневое вью которого станет инфлит-вью. */
    public void setDataBinding(ViewDataBinding dataBinding) {
        mDataBinding = dataBinding;
    }

    /** Устанавливает инфлайер, используемый для создания инфлит-вью. */
    public void setLayoutInflater(LayoutInflater inflater) {
        mInflater = inflater;
    }

    /** Возвращает инфлайер, заданный через setLayoutInflater. */
    public LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The stub takes no space and draws nothing.
        setMeasuredDimension(0, 0);
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
    }

    @Override
    public void setVisibility(int visibility) {
        // Once inflated, visibility goes to the inflated view and the stub itself stays GONE. If
        // that view has been garbage-collected, this throws rather than falling back to the stub.
        if (mInflatedViewRef != null) {
            View view = mInflatedViewRef.get();
            if (view != null) {
                view.setVisibility(visibility);
            } else {
                throw new IllegalStateException("setVisibility called on un-referenced view");
            }
        } else {
            super.setVisibility(visibility);
            // The stub's own visibility is set before inflating. The constructor's
            // setVisibility(GONE) runs while mInflatedViewRef is still null, so it never inflates.
            if (visibility == VISIBLE || visibility == INVISIBLE) {
                inflate();
            }
        }
    }

    /**
     * Для VISIBLE или INVISIBLE создаёт инфлит-вью, не добавляя его в родителя, и возвращает Runnable,
     * который заменяет заглушку этим вью. Для остальных значений возвращает null.
     */
    public Runnable setVisibilityAsync(int visibility) {
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE) {
            ViewGroup parent = (ViewGroup) getParent();
            // Nothing is recorded here, so isInflated stays false and no listener is called. The
            // stub is replaced only when the Runnable runs.
            return new ViewReplaceRunnable(inflateViewNoAdd(parent));
        }
        return null;
    }

    public class ViewReplaceRunnable implements Runnable {

        public final View view;

        ViewReplaceRunnable(View inflatedInstance) {
            view = inflatedInstance;
        }

        @Override
        public void run() {
            // The parent is read when run() executes, not when the Runnable is created.
            replaceSelfWithView(view, (ViewGroup) getParent());
        }
    }

    /**
     * Создаёт инфлит-вью, но не добавляет его в родительский вью.
     */
    private View inflateViewNoAdd(final ViewGroup parent) {
        final LayoutInflater factory;
        if (mInflater != null) {
            factory = mInflater;
        } else {
            factory = LayoutInflater.from(getContext());
        }

        final View view;
        if (mDataBinding != null) {
            // A binding takes priority and mLayoutResource is then ignored. Its root is inserted
            // as is, so it must not already have a parent.
            view = mDataBinding.getRoot();
        } else {
            view = factory.inflate(mLayoutResource, parent, false);
        }

        // Если задан inflatedId, назначаем его инфлит-вью
        if (mInflatedId != View.NO_ID)
            view.setId(mInflatedId);

        return view;
    }

    /**
     * Заменяет себя в родительском вью инфлит-вью.
     */
    private void replaceSelfWithView(View view, ViewGroup parent) {
        final int index = parent.indexOfChild(this);
        // The index is taken before removal so the new view takes the stub's slot.
        // removeViewInLayout skips a layout request; the addView that follows makes one.
        parent.removeViewInLayout(this);

        // The stub's layout params stay readable after removal. This lets attributes written on
        // the stub in XML apply to the inflated view.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
            parent.addView(view, index, layoutParams);
        } else {
            parent.addView(view, index);
        }
    }

    /** Создаёт и возвращает инфлит-вью.
     * Инфлит-вью занимает место заглушки в родительском ViewGroup.
     */
    public View inflate() {
        final ViewParent viewParent = getParent();

        if (!(viewParent instanceof ViewGroup)) {
            throw new IllegalStateException("ViewStub must have a non-null ViewGroup viewParent");
        }

        // Checked before any change to the hierarchy, so a failure leaves the stub in place.
        if (mLayoutResource == 0 && mDataBinding == null) {
            throw new IllegalArgumentException("ViewStub must have a valid layoutResource or databinding");
        }

        final ViewGroup parent = (ViewGroup) viewParent;
        final View view = inflateViewNoAdd(parent);
        replaceSelfWithView(view, parent);

        // The stub keeps only a weak reference. Once the view is collected, isInflated returns
        // false and setVisibility throws.
        mInflatedViewRef = new WeakReference<>(view);

        if (mInflateListener != null) {
            mInflateListener.onInflate(this, view);
        }

        // Обновляем привязки данных после инфлейта
        if (mDataBinding != null) {
            // Runs after the root is attached, so all bindings are evaluated at once instead of on
            // the next frame.
            mDataBinding.invalidateAll();
            mDataBinding.executePendingBindings();
        }

        return view;
    }

    /** Возвращает флаг подтверждения инфлейта требуемого вью. */
    public boolean isInflated() {
        return mInflatedViewRef != null && mInflatedViewRef.get() != null;
    }

    /** Назначает слушатель, вызываемый после инфлейта. */
    public void setOnInflateListener(OnInflateListener inflateListener) {
        mInflateListener = inflateListener;
    }

    /** Интерфейс слушателя, позволяющий осуществить какие-то действия, когда ViewStub заинфлейчен. */
    public interface OnInflateListener {
        /** Вызывается после инфлейта ViewStub. */
        void onInflate(ViewStubDataBinding stub, View inflated);
    }
}
