/*
 * Holds the views of the filter detail screen and fills them from three variables: a FilterEntity
 * profile, a FiltersPresenter and a FiltersEventListener. Setters record a dirty bit and request a
 * rebind. executeBindings formats the profile into the name, number, percent and description
 * texts, shows or hides replaceLabel from the presenter's filter count, and attaches two click
 * callbacks on a full refresh. Those callbacks arrive in _internalCallbackOnClick, which reads the
 * current event and profile at click time and forwards to onReplaceClick or onBuyClick. No
 * observable fields are watched, so changes inside a profile object show only after setProfile or
 * invalidateAll.
 */
package com.example.oulin.databinding;

import com.example.oulin.BR;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.oulin.R;
import com.example.oulin.app.widget.FiltersProgressBar;
import com.example.oulin.app.widget.TopBar;

public class ActivityFilterDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10 to 16 are found by these ids. Slots 0 to 9 are the root and the tagged text and
     * image views that the binding pass writes to or attaches clicks to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 10);
        sViewsWithIds.put(R.id.rl_filter_info, 11);
        sViewsWithIds.put(R.id.rl_filter_pro, 12);
        sViewsWithIds.put(R.id.filters_progress, 13);
        sViewsWithIds.put(R.id.ly_filter_info, 14);
        sViewsWithIds.put(R.id.filter_img, 15);
        sViewsWithIds.put(R.id.rcy_filters, 16);
    }
    // views
    public final android.widget.ImageView filterImg;
    public final android.widget.TextView filterName;
    public final android.widget.TextView filterSort;
    public final FiltersProgressBar filtersProgress;
    public final android.widget.RelativeLayout lyFilterInfo;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView percentTextTop;
    private final android.widget.TextView percentText;
    private final android.widget.ImageView replaceIcon;
    private final android.widget.ImageView buyIcon;
    private final android.widget.TextView replaceLabel;
    public final android.support.v7.widget.RecyclerView rcyFilters;
    public final android.widget.RelativeLayout rlFilterInfo;
    public final android.widget.RelativeLayout rlFilterPro;
    public final TopBar topBar;
    public final android.widget.TextView txtFilterDesc;
    public final android.widget.TextView txtFilterName;
    // variables
    private FiltersEventListener mEvent;
    private FiltersPresenter mPresenter;
    private com.example.oulin.bean.response.FilterEntity mProfile;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityFilterDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.filterImg = (android.widget.ImageView) bindings[15];
        this.filterName = (android.widget.TextView) bindings[1];
        this.filterName.setTag(null);
        this.filterSort = (android.widget.TextView) bindings[2];
        this.filterSort.setTag(null);
        this.filtersProgress = (FiltersProgressBar) bindings[13];
        this.lyFilterInfo = (android.widget.RelativeLayout) bindings[14];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentTextTop = (android.widget.TextView) bindings[3];
        this.percentTextTop.setTag(null);
        this.percentText = (android.widget.TextView) bindings[6];
        this.percentText.setTag(null);
        this.replaceIcon = (android.widget.ImageView) bindings[7];
        this.replaceIcon.setTag(null);
        this.buyIcon = (android.widget.ImageView) bindings[8];
        this.buyIcon.setTag(null);
        this.replaceLabel = (android.widget.TextView) bindings[9];
        this.replaceLabel.setTag(null);
        this.rcyFilters = (android.support.v7.widget.RecyclerView) bindings[16];
        this.rlFilterInfo = (android.widget.RelativeLayout) bindings[11];
        this.rlFilterPro = (android.widget.RelativeLayout) bindings[12];
        this.topBar = (TopBar) bindings[10];
        this.txtFilterDesc = (android.widget.TextView) bindings[5];
        this.txtFilterDesc.setTag(null);
        this.txtFilterName = (android.widget.TextView) bindings[4];
        this.txtFilterName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which all three masks (0xa, 0xc, 0x8) contain. It is also the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
                case BR.event :
                    setEvent((FiltersEventListener) variable);
                    break;
                case BR.presenter :
                    setPresenter((FiltersPresenter) variable);
                    break;
                case BR.profile :
                    setProfile((com.example.oulin.bean.response.FilterEntity) variable);
                    break;
                default:
                    variableSet = false;
                    break;
            }
            return variableSet;
        }

    public void setEvent(FiltersEventListener event) {
        this.mEvent = event;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so the rebind this requests
            // changes no view. The new listener is picked up by the callbacks on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    public FiltersEventListener getEvent() {
        return mEvent;
    }
    public void setPresenter(FiltersPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so it refreshes just the replaceLabel visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public FiltersPresenter getPresenter() {
        return mPresenter;
    }
    public void setProfile(com.example.oulin.bean.response.FilterEntity profile) {
        this.mProfile = profile;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xc, so it refreshes just the six profile texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public com.example.oulin.bean.response.FilterEntity getProfile() {
        return mProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration in this class, so no field change needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setter that runs during this pass raises
            // fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileOrderIdAndTypeName = null;
        java.lang.String profileOrderIdWithDot = null;
        int profileFilterOrderId = 0;
        java.lang.String profilePercent = null;
        int presenterFilterCount = 0;
        int replaceLabelVisibility = 0;
        java.lang.String profileFilterTypeName = null;
        boolean presenterFilterCountAbove5 = false;
        java.lang.String profilePercentText = null;
        java.lang.String profileFilterModelDesc = null;


        FiltersPresenter presenter = mPresenter;
        com.example.oulin.bean.response.FilterEntity profile = mProfile;

        // With no presenter the count stays 0. Traced: a count of 6 gives VISIBLE, while 5 or 0
        // gives INVISIBLE, which hides the label but still keeps its space in the layout.
        if ((dirtyFlags & 0xaL) != 0) {


                    if (presenter != null) {
                        // read presenter.getFilterCount()
                        presenterFilterCount = presenter.getFilterCount();
                    }


                    // read (presenter.getFilterCount()) > (5)
                    presenterFilterCountAbove5 = (presenterFilterCount) > (5);
            if((dirtyFlags & 0xaL) != 0) {
                if(presenterFilterCountAbove5) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (presenter.getFilterCount()) > (5) ? View.VISIBLE : View.INVISIBLE
                replaceLabelVisibility = ((presenterFilterCountAbove5) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: filterOrderId 3, percent "75" and type name "Carbon" give "3.", "75%" and
        // "3.Carbon". String.format uses the default locale here, so %d follows that locale's
        // digits.
        if ((dirtyFlags & 0xcL) != 0) {



                    // A null profile keeps the defaults, so the texts become "0.", "null%" and
                    // "0.null", and the type name and description views receive null.
                    if (profile != null) {
                        // read profile.filterOrderId
                        profileFilterOrderId = profile.getFilterOrderId();
                        // read profile.percent
                        profilePercent = profile.getPercent();
                        // read profile.filterTypeName
                        profileFilterTypeName = profile.getFilterTypeName();
                        // read profile.filterModelDesc
                        profileFilterModelDesc = profile.getFilterModelDesc();
                    }


                // read String.format("%d.", profile.filterOrderId)
                profileOrderIdWithDot = java.lang.String.format("%d.", profileFilterOrderId);
                // read String.format("%s%%", profile.percent)
                profilePercentText = java.lang.String.format("%s%%", profilePercent);
                // read String.format("%d.%s", profile.filterOrderId, profile.filterTypeName)
                profileOrderIdAndTypeName = java.lang.String.format("%d.%s", profileFilterOrderId, profileFilterTypeName);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // read String.format("%d.%s", profile.filterOrderId, profile.filterTypeName)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterName, profileOrderIdAndTypeName);
            // read String.format("%d.", profile.filterOrderId)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.filterSort, profileOrderIdWithDot);
            // read String.format("%s%%", profile.percent)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentTextTop, profilePercentText);
            // read String.format("%s%%", profile.percent)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, profilePercentText);
            // read profile.filterModelDesc
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilterDesc, profileFilterModelDesc);
            // read profile.filterTypeName
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtFilterName, profileFilterTypeName);
        }
        // Listeners are attached only on a full refresh. setEvent needs no reattachment because
        // the callback objects stay the same and look up mEvent when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.replaceIcon.setOnClickListener(mCallback15);
            this.buyIcon.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read (presenter.getFilterCount()) > (5) ? View.VISIBLE : View.INVISIBLE
            this.replaceLabel.setVisibility(replaceLabelVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                FiltersEventListener event = mEvent;
                com.example.oulin.bean.response.FilterEntity profile = mProfile;
                // event != null
                boolean eventNotNull = false;



                eventNotNull = (event) != (null);
                if (eventNotNull) {
                    event.onReplaceClick(callbackArg_0, profile);
                }
                break;
            }
            case 2: {
                FiltersEventListener event = mEvent;
                com.example.oulin.bean.response.FilterEntity profile = mProfile;
                // event != null
                boolean eventNotNull = false;



                eventNotNull = (event) != (null);
                if (eventNotNull) {
                    event.onBuyClick(callbackArg_0, profile);
                }
                break;
            }
        }
    }
    /**
     * With a parent, inflation goes through DataBindingUtil for this layout. The overloads without
     * a component argument use the app-wide default component.
     */
    public static ActivityFilterDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFilterDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_filter_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityFilterDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_filter_detail, null, false), bindingComponent);
    }
    public static ActivityFilterDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFilterDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag. Any other view is rejected with a
        // RuntimeException before the constructor casts the mapped slots.
        if (!"layout/activity_filter_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFilterDetailBinding(bindingComponent, view);
    }
}
