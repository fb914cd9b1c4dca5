/*
 * Login screen that enables the login button only while both fields hold non-blank text. On click
 * it checks the user name format and sends the login request, whose reply goes to loginHandler. An
 * incoming intent can prefill the user name under loginNameExtra, both at creation and through
 * onNewIntent. A session listener registered in initViews is removed in onDestroy.
 */
package com.cytero.sh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.widgets.TitleView;

public class LoginActicity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key read by fillFromIntent; RegisterActivity sets it to pass a phone number to this
     * screen.
     */
    public static String loginNameExtra = "login_name";
    private TitleView titleView;

    private EditText phoneEdit;
    private EditText passwordEdit;
    private TextView loginButton;
    private TextView resetPasswordLink;
    private TextView registerLink;
    TextWatcher inputWatcher = new LoginInputWatcher(this);
    Handler loginHandler = new LoginHandler(this);
    LoginSessionListener sessionListener = new LoginSessionListener(this);

    /**
     * With a name, the phone field is filled and the password is cleared and focused; otherwise
     * both fields are cleared. The button state is refreshed in both cases.
     */
    private void fillFromIntent(Intent intent) {
        String name = intent.getStringExtra(loginNameExtra);
        if (!TextUtils.isEmpty(name)) {
            this.phoneEdit.setText(name);
            this.passwordEdit.setText("");
            this.passwordEdit.requestFocus();
        } else {
            this.phoneEdit.setText("");
            this.passwordEdit.setText("");
        }
        updateLoginButton();
    }

    /**
     * Uses the application's input method service with the field's window token. If the service is
     * unavailable, nothing happens.
     */
    private void hideKeyboard(EditText edit) {
        InputMethodManager imm = (InputMethodManager) MainApp.getInstance().getSystemService(INPUT_METHOD_SERVICE);

        if (imm != null) {
            imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }

    public void initViews() {
        titleView = getTitleView();
        titleView.setIsCanBack(true);
        titleView.setTitle(getResources().getString(R.string.title_login));
        titleView.setOnBackClickListener(new LoginCloseListener(this));

        phoneEdit = (EditText) findViewById(R.id.loginPhone);
        passwordEdit = (EditText) findViewById(R.id.loginPassword);

        loginButton = (TextView) findViewById(R.id.loginButton);

        resetPasswordLink = (TextView) findViewById(R.id.resetPasswordLink);
        registerLink = (TextView) findViewById(R.id.registerLink);
        registerLink.setOnClickListener(this);
        resetPasswordLink.setOnClickListener(this);
        loginButton.setOnClickListener(this);

        phoneEdit.addTextChangedListener(inputWatcher);
        passwordEdit.addTextChangedListener(inputWatcher);
        Session.getInstance(this).addLoginToLogOutListener(sessionListener);
    }

    /**
     * Text is trimmed here, so a field holding only spaces keeps the button disabled.
     */
    protected void updateLoginButton() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                || TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }
    }

    public void closeActivity() {
        finish();
    }

    /**
     * Unlike updateLoginButton, the input is not trimmed here. The whole name must be either 11
     * digits starting with 1, such as 13812345678, or 8 to 9 digits, such as 91234567; a 7-digit
     * name gets the invalid toast. The progress dialog is shown before the asynchronous login
     * call.
     */
    public void attemptLogin() {

        String userName = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();

        if (TextUtils.isEmpty(userName)) {
            toast(R.string.username_empty);
        } else {
            if ((userName.matches("1\\d{10}$")) || (userName.matches("\\d{8,9}$"))) {
                if (TextUtils.isEmpty(password)) {
                    toast(R.string.password_empty);
                } else {
                	showProgressDialog(getResources().getString(R.string.Logining));
                    CyteroHttpUtils.login(userName, password, loginHandler);
                }
            } else {
                toast(R.string.username_invalid);
            }
        }
    }

    /**
     * Controls are told apart by reference, and the keyboard is hidden before the login attempt.
     */
    public void onClick(View view) {
        if (view == loginButton) {
            hideKeyboard(passwordEdit);
            attemptLogin();
        } else if (view == resetPasswordLink) {
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            startActivity(intent);
        } else if (view == registerLink) {
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        initViews();
        fillFromIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refills the form when an existing instance receives a new intent.
        fillFromIntent(intent);
    }

    protected void onResume() {
        super.onResume();
    
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Session.getInstance(this).removeLoginToLogOutListener(sessionListener);
    }
}
