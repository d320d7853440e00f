/*
 * Binds the registration screen and wires its clickable views to a LoginHelper presenter.
 * Construction maps eleven view slots, including an included title bar and an included check-code
 * layout, and marks everything dirty. setPresenter, or setVariable with id 11, stores the
 * presenter and sets flag 0x4; invalidateAll sets 0x8. On the next binding pass, executeBindings
 * takes and clears the flags under the lock. If either bit is set, it points four reusable
 * listener objects at the presenter and attaches them to five views, then flushes both included
 * bindings.
 */
package com.ralnorel.mall.binding;

import com.ralnorel.mall.presentation.modules.login.LoginHelper;

public final class RegisterActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Read only in executeBindings, so a new presenter reaches the views only on the next binding
     * pass.
     */
    private LoginHelper presenter;
    /**
     * Cached listener instances. Each is created on the first pass with a non-null presenter and
     * then reused, with only its value field replaced.
     */
    private com.ralnorel.mall.binding.RegisterSubmitClickListener submitClickListener;
    private com.ralnorel.mall.binding.RegisterVoiceCodeClickListener voicePwdClickListener;
    private com.ralnorel.mall.binding.RegisterAgreementClickListener agreementClickListener;
    private com.ralnorel.mall.binding.RegisterCallClickListener callClickListener;
    /**
     * Bit 0x4 means the presenter changed and bit 0x8 means everything is invalid; the field is
     * guarded by synchronizing on this.
     */
    private long mDirtyFlags = -1L;
    public final com.ralnorel.mall.binding.CheckCodeBinding checkCodeBinding;
    public final android.widget.TextView titleLabel;
    public final com.ralnorel.mall.presentation.widget.ClearEditText inviteCodeInput;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TableRow checkCodeRow;
    private final android.widget.TextView voiceCodeLabel;
    private final android.widget.ImageView callIcon;
    private final android.widget.TextView agreementLabel;
    public final android.widget.EditText mobileInput;
    public final android.widget.TextView registerButton;
    public final com.ralnorel.mall.binding.TitlebarBinding titleBarBinding;

    static {
        // Eleven slots: 0 is the root, 1 the check-code row, 2 to 6 tagged views, 7 and 8 the
        // included title bar and check-code layouts, and 9 and 10 views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // The check-code layout is included inside the row at slot 1, while the title bar hangs
        // directly off the root at slot 0.
        sIncludes.setIncludes(1, 
            new String[]{"check_code"},
            new int[]{8},
            new int[]{com.ralnorel.mall.R.layout.check_code});
        sIncludes.setIncludes(0, 
            new String[]{"include_titlebar"},
            new int[]{7},
            new int[]{com.ralnorel.mall.R.layout.include_titlebar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralnorel.mall.R.id.email_input, 9);
        sViewsWithIds.put(com.ralnorel.mall.R.id.txt_isNotMagicCode, 10);
    }

    private RegisterActivityBinding(android.databinding.DataBindingComponent me, android.view.View view) {
        super(me, view, 2);
        Object[] bindings = mapBindings(me, view, 11, sIncludes, sViewsWithIds);
        this.checkCodeBinding = (com.ralnorel.mall.binding.CheckCodeBinding) bindings[8];
        this.titleLabel = (android.widget.TextView) bindings[4];
        // Each setTag(null) clears the marker tag that mapBindings used to locate that view, once
        // mapping is done.
        this.titleLabel.setTag(null);
        this.inviteCodeInput = (com.ralnorel.mall.presentation.widget.ClearEditText) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkCodeRow = (android.widget.TableRow) bindings[1];
        this.checkCodeRow.setTag(null);
        this.voiceCodeLabel = (android.widget.TextView) bindings[3];
        this.voiceCodeLabel.setTag(null);
        this.callIcon = (android.widget.ImageView) bindings[5];
        this.callIcon.setTag(null);
        this.agreementLabel = (android.widget.TextView) bindings[6];
        this.agreementLabel.setTag(null);
        this.mobileInput = (android.widget.EditText) bindings[9];
        this.registerButton = (android.widget.TextView) bindings[2];
        this.registerButton.setTag(null);
        this.titleBarBinding = (com.ralnorel.mall.binding.TitlebarBinding) bindings[7];
        setRootTag(view);
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own flags, so they are invalidated separately to make their
        // first pass run too.
        titleBarBinding.invalidateAll();
        checkCodeBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (checkCodeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public void setPresenter(LoginHelper Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 11 matches the case in setVariable, so observers of this binding are told the
        // presenter changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock before any work, so a setPresenter that
            // arrives mid-pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LoginHelper presenter = this.presenter;
        com.ralnorel.mall.binding.RegisterSubmitClickListener presenterOnClickSubmitClient = null;
        com.ralnorel.mall.binding.RegisterVoiceCodeClickListener presenterOnClickGetVoicePwd = null;
        com.ralnorel.mall.binding.RegisterAgreementClickListener presenterOnClickAgreement = null;
        com.ralnorel.mall.binding.RegisterCallClickListener presenterOnClickCall = null;
        // Mask 0xc covers both bits. After setPresenter the flags are 0x4, and 0x4 & 0xc = 4;
        // after invalidateAll, 0x8 & 0xc = 8. Either way the listeners are refreshed.
        if ((dirtyFlags & 0xcL) != 0) {
            if(presenter != null) {
                // listeners are created once and reused on later rebinds
                if(submitClickListener == null) {
                    submitClickListener = new com.ralnorel.mall.binding.RegisterSubmitClickListener();
                }
                presenterOnClickSubmitClient = submitClickListener;
                presenterOnClickSubmitClient.value = presenter;
                if (presenter == null) {
                    presenterOnClickSubmitClient = null;
                }
                if(voicePwdClickListener == null) {
                    voicePwdClickListener = new com.ralnorel.mall.binding.RegisterVoiceCodeClickListener();
                }
                presenterOnClickGetVoicePwd = voicePwdClickListener;
                presenterOnClickGetVoicePwd.value = presenter;
                if (presenter == null) {
                    presenterOnClickGetVoicePwd = null;
                }
                if(agreementClickListener == null) {
                    agreementClickListener = new com.ralnorel.mall.binding.RegisterAgreementClickListener();
                }
                presenterOnClickAgreement = agreementClickListener;
                presenterOnClickAgreement.value = presenter;
                if (presenter == null) {
                    presenterOnClickAgreement = null;
                }
                if(callClickListener == null) {
                    callClickListener = new com.ralnorel.mall.binding.RegisterCallClickListener();
                }
                callClickListener.value = presenter;
                presenterOnClickCall = callClickListener;
                }
            }
        // With a null presenter every local stays null, so all five views lose their click
        // listeners instead of keeping ones tied to an old presenter. titleLabel and callIcon
        // share the one call listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleLabel.setOnClickListener(presenterOnClickCall);
            this.voiceCodeLabel.setOnClickListener(presenterOnClickGetVoicePwd);
            this.callIcon.setOnClickListener(presenterOnClickCall);
            this.agreementLabel.setOnClickListener(presenterOnClickAgreement);
            this.registerButton.setOnClickListener(presenterOnClickSubmitClient);
        }
        // Children are flushed after this layout's own views, and they run even when neither flag
        // bit was set.
        titleBarBinding.executePendingBindings();
        checkCodeBinding.executePendingBindings();
    }
    public static RegisterActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/register_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterActivityBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 11:
                // A variable that is not a LoginHelper fails the cast with a ClassCastException;
                // ids other than 11 return false and leave state untouched.
                setPresenter((LoginHelper) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, which is enough because 0x8 alone
            // passes the 0xc check.
            mDirtyFlags = 0x8L;
        }
        titleBarBinding.invalidateAll();
        checkCodeBinding.invalidateAll();
        requestRebind();
    }
}
