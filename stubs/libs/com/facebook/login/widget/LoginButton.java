/*
 * Stand-in for the Facebook Android SDK (com.facebook.login.widget.LoginButton). A plain button:
 * the sign-in service can't be had, so a tap reports an error to the registered callback and
 * signs nobody in.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginButton extends Button {

    private List<String> readPermissions = Collections.emptyList();
    private Fragment fragment;
    FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        setOnClickListener(new LoginClickListener(this));
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new LoginClickListener(this));
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new LoginClickListener(this));
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions != null ? new ArrayList<String>(permissions)
                : Collections.<String>emptyList();
    }

    /** The fragment whose onActivityResult would receive the sign-in result. */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
