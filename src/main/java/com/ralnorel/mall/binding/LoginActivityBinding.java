/*
 * Binds the views of the login layout and routes their clicks to a LoginHelper. bind checks the
 * root view's tag. The constructor takes the views from the slot array that mapBindings fills and
 * marks the binding fully dirty. setPresenter, also reached through setVariable, marks the
 * presenter bit, and every change calls requestRebind so that executeBindings runs later.
 * executeBindings copies and clears the dirty bits under a lock on the binding, points four reused
 * click listeners at the current presenter, and attaches them to the voice code text, login
 * button, register text and WeChat button.
 */
package com.ralnorel.mall.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnorel.mall.R;
import com.ralnorel.mall.presentation.modules.login.LoginHelper;

public final class LoginActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 5 to 9 of the array that mapBindings fills; slots 0 to 4 are not
     * listed here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView sendCodeButton;

    public final TextView voiceCodeText;

    public final EditText phoneEdit;

    public final EditText codeEdit;

    public final TextView loginButton;

    private final LinearLayout rootLayout;

    private final TextView registerText;

    public final FrameLayout titleBarFrame;

    public final TextView wechatLoginButton;

    public final LinearLayout formLayout;

    /**
     * Dirty bits: 0x1 means the presenter changed and 0x2 means a full rebind. The constructor
     * replaces the initial -1 with 0x2, setPresenter ORs in 0x1, and executeBindings resets it to
     * zero.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.input_tel, 7);
        sViewsWithIds.put(R.id.getCode, 8);
        sViewsWithIds.put(R.id.inputcode, 9);
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots, indices 0 to 9, each read once below.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.sendCodeButton = (TextView) bindings[8];
        this.voiceCodeText = (TextView) bindings[3];
        this.voiceCodeText.setTag(null);
        this.phoneEdit = (EditText) bindings[7];
        this.codeEdit = (EditText) bindings[9];
        this.loginButton = (TextView) bindings[2];
        this.loginButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registerText = (TextView) bindings[1];
        this.registerText.setTag(null);
        this.titleBarFrame = (FrameLayout) bindings[5];
        this.wechatLoginButton = (TextView) bindings[4];
        this.wechatLoginButton.setTag(null);
        this.formLayout = (LinearLayout) bindings[6];
        setRootTag(root);
        synchronized (this) {
            // Setting 0x2 makes the first executeBindings attach listeners even if setPresenter is
            // never called. With no presenter they are attached as null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static LoginActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, null included, throws
        // before any view is mapped.
        if (!"layout/login_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginActivityBinding(bindingComponent, view);
    }
    private LoginHelper presenter;
    private LoginVoiceCodeClickListener loginClickListener;
    private WeChatLoginClickListener wechatLoginClickListener;
    private LoginButtonClickListener loginButtonClickListener;
    private RegisterClickListener registerClickListener;

    public void setPresenter(LoginHelper presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same variable id that setVariable routes to setPresenter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setPresenter that lands during this pass
        // sets its bit again and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginHelper presenter = this.presenter;
        LoginVoiceCodeClickListener presenterSendVoiceCodeAndroidViewViewOnClickListener = null;
        WeChatLoginClickListener presenterWechatLoginAndroidViewViewOnClickListener = null;
        LoginButtonClickListener presenterLoginAndroidViewViewOnClickListener = null;
        RegisterClickListener presenterRegisterAndroidViewViewOnClickListener = null;

        // Each listener object is created the first time it is needed and then kept; later passes
        // only swap its presenter field, so the views keep the same listener instances.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {



                if (loginClickListener == null) {
                    loginClickListener = new LoginVoiceCodeClickListener();
                }
                loginClickListener.presenter = presenter;
                presenterSendVoiceCodeAndroidViewViewOnClickListener = loginClickListener;


                if (wechatLoginClickListener == null) {
                    wechatLoginClickListener = new WeChatLoginClickListener();
                }
                wechatLoginClickListener.presenter = presenter;
                presenterWechatLoginAndroidViewViewOnClickListener = wechatLoginClickListener;


                if (loginButtonClickListener == null) {
                    loginButtonClickListener = new LoginButtonClickListener();
                }
                loginButtonClickListener.presenter = presenter;
                presenterLoginAndroidViewViewOnClickListener = loginButtonClickListener;


                if (registerClickListener == null) {
                    registerClickListener = new RegisterClickListener();
                }
                registerClickListener.presenter = presenter;
                presenterRegisterAndroidViewViewOnClickListener = registerClickListener;

        }
        // Same mask as above but without the null check. When the presenter is null the four
        // locals stay null and every listener is removed; for example, setPresenter(null) sets
        // 0x1, so this block runs and clears all four.
        if ((dirtyFlags & 0x3L) != 0) {

            this.voiceCodeText.setOnClickListener(presenterSendVoiceCodeAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(presenterLoginAndroidViewViewOnClickListener);
            this.registerText.setOnClickListener(presenterRegisterAndroidViewViewOnClickListener);
            this.wechatLoginButton.setOnClickListener(presenterWechatLoginAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 11, telling the caller the variable does not belong
        // here.
        switch (variableId) {
            case 11:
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
            // Overwrites instead of ORing. Dropping a pending 0x1 bit loses nothing, because 0x2
            // passes the same 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
