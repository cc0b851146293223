/*
 * Binds a top bar layout to a TopBarConfig, copying its visibilities, colors and texts onto the
 * bar's views. A static inflate or bind call checks the root's layout tag and runs the
 * constructor, which maps the views into fields and marks everything dirty. setConfig, or
 * setVariable with BR.config, stores the config, sets a dirty bit and asks the base class to
 * rebind. executeBindings then takes and clears the bits under the binding's lock and writes the
 * config's values onto the views. The bits are guarded by synchronizing on this binding, while
 * mConfig itself is assigned outside the lock.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.oulin.R;

public class LayoutCommonTopbarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 of the mapping array go to the two views found by resource id; the views read
     * from slots 0 to 4 are the bound ones.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_left, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
    }

    public final LinearLayout btLeft;
    public final ImageView ivLeft;
    public final ImageView ivLogo;
    public final ImageView ivRight;
    private TopBarConfig mConfig;
    /**
     * Bit 1 marks a new config and bit 2 a full invalidation; any nonzero value means a pass is
     * pending, which is what hasPendingBindings reports.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout rootLayout;
    public final TextView tvRight;
    public final TextView tvTitle;

    public LayoutCommonTopbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btLeft = (LinearLayout) bindings[1];
        // Clearing the tag removes the marker used to locate this view during mapping; only the
        // bound views get this, not the two found by id.
        this.btLeft.setTag(null);
        this.ivLeft = (ImageView) bindings[5];
        this.ivLogo = (ImageView) bindings[6];
        this.ivRight = (ImageView) bindings[3];
        this.ivRight.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRight = (TextView) bindings[4];
        this.tvRight.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Setting the full-invalidation bit makes the first pass write every view even if no
        // config is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are replaced; bit 2 alone passes
            // the mask of 3 in executeBindings, so nothing is skipped.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.config, so a generic caller can tell whether this binding takes a
     * variable; a value of another type under that id fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.config :
                setConfig((TopBarConfig) variable);
                return true;
            default:
                return false;
        }
    }

    public void setConfig(TopBarConfig Config) {
        this.mConfig = Config;
        synchronized (this) {
            // The bit is set before the rebind request so the coming pass sees the change.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public TopBarConfig getConfig() {
        return this.mConfig;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setConfig that arrives mid-pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int rightIconVisibilityC = 0;
        int bgColorConfig = 0;
        int rightTxtColorConfig = 0;
        int titleTxtColorConfig = 0;
        String titleTxtConfig = null;
        int rightTxtVisibilityCo = 0;
        int leftIconVisibilityCo = 0;
        String rightTxtConfig = null;
        TopBarConfig config = this.mConfig;

        // Mask 3 covers both bits: after setConfig the flags are 1, and after invalidateAll they
        // are 2; either gives a nonzero AND, so the values are read.
        if ((3 & dirtyFlags) != 0) {
            // With a null config every local keeps its default: visibility 0, which is
            // View.VISIBLE, color 0, which is fully transparent, and null text.
            if (config != null) {
                rightIconVisibilityC = config.getRightIconVisibility();
                bgColorConfig = config.getBgColor();
                rightTxtColorConfig = config.getRightTxtColor();
                titleTxtColorConfig = config.getTitleTxtColor();
                titleTxtConfig = config.getTitleTxt();
                rightTxtVisibilityCo = config.getRightTxtVisibility();
                leftIconVisibilityCo = config.getLeftIconVisibility();
                rightTxtConfig = config.getRightTxt();
            }
        }

        if ((3 & dirtyFlags) != 0) {
            this.btLeft.setVisibility(leftIconVisibilityCo);
            this.ivRight.setVisibility(rightIconVisibilityC);
            // The int color becomes a ColorDrawable through Converters before it is set as the
            // root's background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(bgColorConfig));
            TextViewBindingAdapter.setText(this.tvRight, rightTxtConfig);
            this.tvRight.setTextColor(rightTxtColorConfig);
            this.tvRight.setVisibility(rightTxtVisibilityCo);
            TextViewBindingAdapter.setText(this.tvTitle, titleTxtConfig);
            this.tvTitle.setTextColor(titleTxtColorConfig);
        }
    }

    /**
     * Overloads with a parent go through DataBindingUtil, which inflates the layout and supplies
     * the binding; those without a parent inflate with a null root and then call bind.
     */
    public static LayoutCommonTopbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommonTopbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutCommonTopbarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_common_topbar, root, attachToRoot, bindingComponent);
    }

    public static LayoutCommonTopbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommonTopbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_common_topbar, null, false), bindingComponent);
    }

    public static LayoutCommonTopbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutCommonTopbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, gets a RuntimeException that names the tag it had.
        if ("layout/layout_common_topbar_0".equals(view.getTag())) {
            return new LayoutCommonTopbarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
