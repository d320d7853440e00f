/*
 * Binds the add/edit address form to an Address model and an AddressEditPresenter. Setting either
 * object ORs its dirty bit and requests a rebind. executeBindings then reads both, computes the
 * title, row visibilities, field texts and checkbox state, and writes only the views whose inputs
 * changed. Clicks go through four small listener objects that are created once, cached in fields,
 * and repointed at the current presenter on each presenter rebind. The form reads the presenter's
 * addMode, hasShop, needsCartCheck and its address's default state at rebind time, so later
 * changes to those show up only on the next rebind.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.data.model.AddressModel;
import com.ralnorel.mall.presentation.modules.map.AddressEditPresenter;

public final class AddAddressActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Listener instances are cached per binding, so a rebind reuses the same objects instead of
     * allocating new ones. Each stays null until the first rebind with a non-null presenter.
     */
    private PickAddressClickListener mPresenterPickAddressComRalnorelMallPresentationModulesMapAddressEditPresenter;
    private AddressFormBackClickListener mPresenterStartClickListenerIml;
    private SaveAddressClickListener mPresenterSubmitClickListenerIml;
    private DeleteAddressClickListener mPresenterSubmitDeleteClickListenerIml;
    /**
     * Public and also written by setAddress. SaveAddressClickListener copies form values into this
     * same object, and DeleteAddressClickListener writes its status, so both act on whatever
     * address was last bound.
     */
    public AddressModel.Address address;
    private long mDirtyFlags;
    public final TextView saveButton;
    public final TableRow deleteRow;
    public final EditText nameEdit;
    public final TableRow nameRow;
    public final TableRow mobileRow;
    public final EditText detailAddressEdit;
    public final TableRow detailRow;
    private final LinearLayout rootLayout;
    private final ImageView backIcon;
    private final TextView defaultLabel;
    private final TextView deleteButton;
    private final TextView titleText;
    private final TextView titleDefaultText;
    public final EditText mobileEdit;
    public final LinearLayout defaultRowLayout;
    public final CheckBox defaultCheckBox;
    public final TableRow defaultRow;
    public final TextView locationText;
    public final TableRow locationRow;
    public final TextView cityText;
    public final TableRow cityRow;
    /**
     * Read by executeBindings for the title, visibilities and listener targets; it is set through
     * setPresenter or setVariable(11).
     */
    private AddressEditPresenter presenter;

    static {
        sViewsWithIds.put(R.id.contact_way_tr, 15);
        sViewsWithIds.put(R.id.contact_tr, 16);
        sViewsWithIds.put(R.id.shipping_area_tr, 17);
        sViewsWithIds.put(R.id.shipping_address_tr, 18);
        sViewsWithIds.put(R.id.house_number_tr, 19);
        sViewsWithIds.put(R.id.settings_default_et, 20);
    }

    private AddAddressActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 21 slots in all: slot 0 is the root, 1–14 are the bound views, and 15–20 are the
        // id-mapped rows above.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.saveButton = (TextView) bindings[3];
        this.saveButton.setTag(null);
        this.deleteRow = (TableRow) bindings[13];
        this.deleteRow.setTag(null);
        this.nameEdit = (EditText) bindings[4];
        this.nameEdit.setTag(null);
        this.nameRow = (TableRow) bindings[16];
        this.mobileRow = (TableRow) bindings[15];
        this.detailAddressEdit = (EditText) bindings[8];
        this.detailAddressEdit.setTag(null);
        this.detailRow = (TableRow) bindings[19];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.defaultLabel = (TextView) bindings[11];
        this.defaultLabel.setTag(null);
        this.deleteButton = (TextView) bindings[14];
        this.deleteButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.titleDefaultText = (TextView) bindings[9];
        this.titleDefaultText.setTag(null);
        this.mobileEdit = (EditText) bindings[5];
        this.mobileEdit.setTag(null);
        this.defaultRowLayout = (LinearLayout) bindings[20];
        this.defaultCheckBox = (CheckBox) bindings[12];
        this.defaultCheckBox.setTag(null);
        this.defaultRow = (TableRow) bindings[10];
        this.defaultRow.setTag(null);
        this.locationText = (TextView) bindings[7];
        this.locationText.setTag(null);
        this.locationRow = (TableRow) bindings[18];
        this.cityText = (TextView) bindings[6];
        this.cityText.setTag(null);
        this.cityRow = (TableRow) bindings[17];
        setRootTag(root);
        // Starts with only the invalidate-all bit 4 set, so the first executeBindings refreshes
        // every view using whatever address and presenter have been set by then.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public static AddAddressActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/add_address_activity_0".equals(view.getTag())) {
            return new AddAddressActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Bit 1 marks the address as changed; 2 is the property id that setVariable uses for this
     * variable.
     */
    public void setAddress(AddressModel.Address address) {
        this.address = address;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 2 marks the presenter as changed; 11 is the matching property id in setVariable.
     */
    public void setPresenter(AddressEditPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Dirty flags: 1 = address, 2 = presenter, 4 = everything invalidated.
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter running during this pass
        // re-marks its bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean titleAddressDefault = false;
        AddressModel.Address address = this.address;
        AddressEditPresenter presenter = this.presenter;
        String mobile;
        String titleDefault;
        String detailAddress;
        String locationAddress;
        String city;
        String realName;
        boolean titleAddressDefaultBoolean;
        // Masks: 7 = any change, 5 = address or invalidate-all, 6 = presenter or invalidate-all.
        // The extra bits ORed into the local copy below (8 and up) record which branch of a
        // condition was taken. Only 512 is read again, and none of them reach mDirtyFlags.
        if ((7 & dirtyFlags) != 0) {
            if ((5 & dirtyFlags) != 0) {
                // A null address leaves every text null, which blanks the matching fields when
                // they are written below.
                if (address != null) {
                    titleDefault = address.getTitleDefault();
                    realName = address.real_name;
                    mobile = address.mobile;
                    detailAddress = address.address;
                    locationAddress = address.location_address;
                    city = address.city;
                } else {
                    titleDefault = null;
                    realName = null;
                    mobile = null;
                    detailAddress = null;
                    locationAddress = null;
                    city = null;
                }
                boolean realNameIsNull = realName == null;
                if ((5 & dirtyFlags) != 0) {
                    if (realNameIsNull) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
            } else {
                titleDefault = null;
                realName = null;
                mobile = null;
                detailAddress = null;
                locationAddress = null;
                city = null;
            }
            // Computed whenever any bit is set, not only on address changes, because the checkbox
            // state written at the end depends on it even when only the presenter changed.
            if (address != null) {
                titleAddressDefault = address.isDefault();
            }
            if ((7 & dirtyFlags) != 0) {
                if (titleAddressDefault) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            // Enables the default label and badge text only for a non-default address. For
            // example, isDefault() true gives false, so both are shown disabled.
            if ((5 & dirtyFlags) != 0) {
                titleAddressDefaultBoolean = !titleAddressDefault;
            } else {
                titleAddressDefaultBoolean = false;
            }
        } else {
            // With no bits set there is nothing to refresh. These defaults are never written,
            // because every write below is gated by a mask.
            detailAddress = null;
            titleDefault = null;
            titleAddressDefault = false;
            titleAddressDefaultBoolean = false;
            mobile = null;
            city = null;
            locationAddress = null;
            realName = null;
        }
        AddressFormBackClickListener presenterStartClickListenerIml;
        DeleteAddressClickListener presenterSubmitDeleteClickListenerIml;
        SaveAddressClickListener presenterSubmitClickListenerIml;
        PickAddressClickListener presenterPickAddressClickListener;
        String title;
        int titleVisible;
        int locationVisible;
        int defaultRowVisible;
        // Presenter-driven state is recomputed on a presenter change or invalidate-all. It calls
        // presenter.address.isDefault(), so presenter.address must be non-null whenever presenter
        // is.
        if ((6 & dirtyFlags) != 0) {
            boolean showTitleDefault;
            boolean showLocation;
            boolean showDefaultRow;
            if (presenter != null) {
                // The default badge is visible only when editing (not addMode), the presenter's
                // address is default, and the presenter has a shop.
                showTitleDefault = !presenter.addMode && presenter.address.isDefault() && presenter.hasShop;
                if (this.mPresenterStartClickListenerIml == null) {
                    presenterStartClickListenerIml = new AddressFormBackClickListener();
                    this.mPresenterStartClickListenerIml = presenterStartClickListenerIml;
                } else {
                    presenterStartClickListenerIml = this.mPresenterStartClickListenerIml;
                }
                presenterStartClickListenerIml.presenter = presenter;
                if (this.mPresenterSubmitDeleteClickListenerIml == null) {
                    presenterSubmitDeleteClickListenerIml = new DeleteAddressClickListener();
                    this.mPresenterSubmitDeleteClickListenerIml = presenterSubmitDeleteClickListenerIml;
                } else {
                    presenterSubmitDeleteClickListenerIml = this.mPresenterSubmitDeleteClickListenerIml;
                }
                presenterSubmitDeleteClickListenerIml.presenter = presenter;
                // Drives the delete row's visibility below: the row shows only for an edited,
                // non-default address when the presenter has a shop.
                showLocation = presenter.hasShop && !presenter.addMode && !presenter.address.isDefault();
                if (this.mPresenterSubmitClickListenerIml == null) {
                    presenterSubmitClickListenerIml = new SaveAddressClickListener();
                    this.mPresenterSubmitClickListenerIml = presenterSubmitClickListenerIml;
                } else {
                    presenterSubmitClickListenerIml = this.mPresenterSubmitClickListenerIml;
                }
                presenterSubmitClickListenerIml.presenter = presenter;
                if (this.mPresenterPickAddressComRalnorelMallPresentationModulesMapAddressEditPresenter == null) {
                    presenterPickAddressClickListener = new PickAddressClickListener();
                    this.mPresenterPickAddressComRalnorelMallPresentationModulesMapAddressEditPresenter = presenterPickAddressClickListener;
                } else {
                    presenterPickAddressClickListener = this.mPresenterPickAddressComRalnorelMallPresentationModulesMapAddressEditPresenter;
                }
                presenterPickAddressClickListener.presenter = presenter;
                if (presenter.addMode) {
                    title = "添加地址";
                } else {
                    title = "编辑地址";
                }
                // In add mode the default row follows needsCartCheck; when editing it shows only
                // if the presenter has a shop and its address is not already default.
                if (presenter.addMode) {
                    showDefaultRow = presenter.needsCartCheck;
                } else {
                    showDefaultRow = presenter.hasShop && !presenter.address.isDefault();
                }
            } else {
                // With no presenter, every listener becomes null, which detaches the click
                // handlers below. The three flags are false, so those views become GONE.
                showDefaultRow = false;
                title = null;
                showLocation = false;
                showTitleDefault = false;
                presenterPickAddressClickListener = null;
                presenterSubmitClickListenerIml = null;
                presenterSubmitDeleteClickListenerIml = null;
                presenterStartClickListenerIml = null;
            }
            if ((6 & dirtyFlags) != 0) {
                if (showTitleDefault) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((6 & dirtyFlags) != 0) {
                if (showLocation) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((6 & dirtyFlags) != 0) {
                if (showDefaultRow) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            titleVisible = showTitleDefault ? 0 : 8;
            locationVisible = showLocation ? 0 : 8;
            defaultRowVisible = showDefaultRow ? 0 : 8;
        } else {
            // These defaults go unused: the writes in the mask-6 block are skipped when neither
            // bit 2 nor bit 4 is set.
            presenterStartClickListenerIml = null;
            presenterSubmitDeleteClickListenerIml = null;
            presenterSubmitClickListenerIml = null;
            presenterPickAddressClickListener = null;
            title = null;
            titleVisible = 0;
            locationVisible = 0;
            defaultRowVisible = 0;
        }
        boolean defaultChecked;
        // Bit 512 was set above when the address is not default. So a non-default address starts
        // checked in add mode, and unchecked when editing or when there is no presenter.
        if ((512 & dirtyFlags) != 0 && presenter != null) {
            defaultChecked = presenter.addMode;
        } else {
            defaultChecked = false;
        }
        String realNameText = (5 & dirtyFlags) != 0 ? realName : null;
        // A default address always ends up checked. For example, isDefault() true with addMode
        // false sets 1024, skips the branch above, and is then set to true here.
        if ((7 & dirtyFlags) != 0) {
            if (titleAddressDefault) {
                defaultChecked = true;
            }
        } else {
            defaultChecked = false;
        }
        // Presenter-derived writes; the delete row reuses the visibility computed from
        // showLocation.
        if ((6 & dirtyFlags) != 0) {
            this.saveButton.setOnClickListener(presenterSubmitClickListenerIml);
            this.deleteRow.setVisibility(locationVisible);
            this.backIcon.setOnClickListener(presenterStartClickListenerIml);
            this.deleteButton.setOnClickListener(presenterSubmitDeleteClickListenerIml);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleDefaultText.setVisibility(titleVisible);
            this.defaultRow.setVisibility(defaultRowVisible);
            this.locationText.setOnClickListener(presenterPickAddressClickListener);
        }
        // Address-derived writes run on bit 1 or 4. The badge text both shows getTitleDefault()
        // and is enabled only for a non-default address.
        if ((5 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, realNameText);
            TextViewBindingAdapter.setText(this.detailAddressEdit, detailAddress);
            this.defaultLabel.setEnabled(titleAddressDefaultBoolean);
            this.titleDefaultText.setEnabled(titleAddressDefaultBoolean);
            TextViewBindingAdapter.setText(this.titleDefaultText, titleDefault);
            TextViewBindingAdapter.setText(this.mobileEdit, mobile);
            TextViewBindingAdapter.setText(this.locationText, locationAddress);
            TextViewBindingAdapter.setText(this.cityText, city);
        }
        // Runs on any change, so rebinding either variable resets the checkbox to the computed
        // state and discards an unsaved toggle by the user.
        if ((7 & dirtyFlags) != 0) {
            CompoundButton view = this.defaultCheckBox;
            if (view.isChecked() != defaultChecked) {
                view.setChecked(defaultChecked);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 2 and 11 match the notifyPropertyChanged ids in the setters. A wrong object type for
        // either id throws ClassCastException, and any other id returns false.
        switch (variableId) {
            case 2:
                setAddress((AddressModel.Address) variable);
                return true;
            case 11:
                setPresenter((AddressEditPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets to only bit 4, discarding bits 1 and 2. Bit 4 is inside both masks 5 and 6, so the
     * next pass refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }
}
