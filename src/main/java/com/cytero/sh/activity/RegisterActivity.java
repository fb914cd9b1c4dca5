/*
 * Registration screen that checks a phone number against the chosen area code, asks the server for
 * a verification code, then submits the code and the password. The dialog callbacks tell three
 * dialogs apart by request codes 151, 152 and 153. The area picker's list is built in onCreateList
 * from the string array loaded in onCreate. Each server call shows a progress dialog and posts
 * through AsyncHttpHelp to a callback object bound to this activity. The entered phone, password
 * and code are copied to fields before submission, and resetFields clears them.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.ListDialogListener;
import com.cytero.sh.widgets.TitleView;
import com.loopj.android.http.RequestParams;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Timer;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, ListDialogListener, DialogButtonListener {
    /**
     * Token from the last registration reply; static, so it stays set across instances of this
     * activity.
     */
    public static String registerToken = "";

    private Context context;
    private AppDialogFragment areaPickerDialog;
    private AppDialogFragment loginPromptDialog;
    private AppDialogFragment voiceCodeDialog;
    private String[] areaNames;
    /**
     * Starts as "+86", the code for area list entry 0; onAreaSelected changes it together with the
     * displayed name.
     */
    public String areaCode = "+86";

    private TitleView titleView;

    private TextView areaCodeView;

    EditText phoneEdit;

    private EditText verifyCodeEdit;
    private EditText passwordEdit;

    Button sendCodeButton;
    private Button registerButton;

    TextView voiceCodeLink;

    /**
     * startCountdown sets this reference to null before each code request.
     */
    Timer countdownTimer;

    /**
     * Set by onRegisterClicked just before submitVerifyCode, read by the submit requests and
     * cleared by resetFields.
     */
    String registerPhone = "";
    String registerPassword = "";
    private String verifyCode = "";

    /**
     * Countdown length in seconds, counted down by CountdownTask; the handler re-enables the send
     * buttons.
     */
    int countdownSeconds = 60;

    TextWatcher inputWatcher = new RegisterInputWatcher(this);
    RegisterSessionListener sessionListener = new RegisterSessionListener(this);
    Handler handler = new RegisterHandler(this);

    private void initViews() {
        titleView = getTitleView();
        titleView.setTitle(getResources().getString(R.string.title_register));
        titleView.setOnBackClickListener(new RegisterCloseClickListener(this));

        // 153 is the area list, and 152 is the existing-account prompt, whose positive button
        // opens the login screen. 151 is the voice-code prompt, whose positive button requests a
        // code with type "1".
        areaPickerDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(153).setCancelable(true)
                .setCanceledOnTouchOutside(true).setUseAdapter(true).setTitleResId(R.string.select_country).create();
        loginPromptDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(152).setCancelable(true)
                .setTitleResId(R.string.hint_exist).setPositiveButtonResId(R.string.sure)
                .setNegativeButtonResId(R.string.chagne_username).setMessageResId(R.string.login_this_account).create();
        voiceCodeDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(151).setCancelable(true)
                .setTitleResId(R.string.hint_exist).setPositiveButtonResId(R.string.send_vioce)
                .setNegativeButtonResId(R.string.chagne_username).setMessageResId(R.string.acquire_voice_code).create();

        areaCodeView = (TextView) findViewById(R.id.areaCode);
        phoneEdit = (EditText) findViewById(R.id.phone);
        passwordEdit = (EditText) findViewById(R.id.password);
        verifyCodeEdit = (EditText) findViewById(R.id.verifyCode);

        phoneEdit.addTextChangedListener(inputWatcher);
        passwordEdit.addTextChangedListener(inputWatcher);
        verifyCodeEdit.addTextChangedListener(inputWatcher);
        sendCodeButton = (Button) findViewById(R.id.sendVerifyCode);
        registerButton = (Button) findViewById(R.id.registerButton);

        sendCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        areaCodeView.setOnClickListener(this);

        voiceCodeLink = (TextView) findViewById(R.id.voiceCodeLink);
        voiceCodeLink.setOnClickListener(this);
        updateRegisterButton();

        Session.getInstance(this).addLoginToLogOutListener(sessionListener);
    }

    private void showAreaPicker() {
        areaPickerDialog.show(getSupportFragmentManager(), "show_pick");
    }

    /**
     * Voice codes are offered only for +86 and only for an 11-digit number starting with 1. A
     * valid number opens the confirmation dialog rather than sending at once.
     */
    private void onVoiceCodeClicked() {
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast(R.string.register_phone_empty);
        } else if (!"+86".equals(areaCode)) {
            toast(R.string.voice_code_sms_only);
        } else if ("+86".equals(areaCode) && !phone.matches("1\\d{10}$")) {
            toast(R.string.register_phone_invalid);

        } else {
            voiceCodeDialog.show(getSupportFragmentManager(), "show_vioce");
        }

    }

    /**
     * The whole number must match its area's pattern: +86 needs 11 digits starting with 1, +82
     * needs 01 followed by 9 digits, and +852 needs 8 or 9 digits, such as 91234567. Any other
     * area code gets no format check. A valid number requests a code with type "0".
     */
    private void onSendCodeClicked() {
        String phone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast(R.string.register_phone_empty);
        } else if ("+86".equals(areaCode) && !phone.matches("1\\d{10}$")) {
            toast(R.string.register_phone_invalid);
        } else if ("+82".equals(areaCode) && !phone.matches("01\\d{9}$")) {
            toast(R.string.register_phone_invalid);
        } else if ("+852".equals(areaCode) && !phone.matches("\\d{8,9}$")) {
            toast(R.string.register_phone_invalid);
        } else {
            startCountdown("0");
        }

    }

    /**
     * Runs the same phone checks as onSendCodeClicked, then requires a password of at least 6
     * characters, so "12345" is refused. The code itself is not checked here, but
     * updateRegisterButton keeps the button disabled while it is blank. The local verifyCode hides
     * the field of the same name, so the copy uses this.verifyCode.
     */
    private void onRegisterClicked() {
        String phone = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast(R.string.register_phone_empty);
        } else if ("+86".equals(areaCode) && !phone.matches("1\\d{10}$")) {
            toast(R.string.register_phone_invalid);
        } else if ("+82".equals(areaCode) && !phone.matches("01\\d{9}$")) {
            toast(R.string.register_phone_invalid);
        } else if ("+852".equals(areaCode) && !phone.matches("\\d{8,9}$")) {
            toast(R.string.register_phone_invalid);
        } else {
            if (TextUtils.isEmpty(password)) {
                toast(R.string.register_password_empty);
            } else if (password.length() < 6) {
                toast(R.string.password_too_short);
            } else {
                this.registerPhone = phone;
                this.registerPassword = password;
                this.verifyCode = verifyCode;
                submitVerifyCode();
            }
        }

    }

    /**
     * Passes the entered phone number as loginNameExtra so the login screen can prefill it and
     * focus the password field.
     */
    private void goToLogin() {
        Intent intent = new Intent(this.context, LoginActicity.class);
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            intent.putExtra(LoginActicity.loginNameExtra, phoneEdit.getText().toString());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Trimmed text decides, so a field holding only spaces keeps registration disabled.
     */
    protected void updateRegisterButton() {
        if (TextUtils.isEmpty(phoneEdit.getText().toString().trim())
                || TextUtils.isEmpty(passwordEdit.getText().toString().trim())
                || TextUtils.isEmpty(verifyCodeEdit.getText().toString().trim())) {
            registerButton.setEnabled(false);
        } else {
            registerButton.setEnabled(true);
        }
    }

    /**
     * Positions follow pick_country_list: 0 is shown with +86 and 1 with +852. Any other position
     * leaves the previous label and code in place, so a new entry in the array also needs a case
     * here.
     */
    protected void onAreaSelected(int selected) {
        switch (selected) {
        case 0:
            areaCodeView.setText(areaNames[0]);
            areaCode = "+86";
            break;
        case 1:
            areaCodeView.setText(areaNames[1]);
            areaCode = "+852";
            break;
        default:
            break;
        }
    }

    protected void showLoginPrompt(String phone) {
        loginPromptDialog.show(getSupportFragmentManager(), "show_login");
    }

    protected void resetFields() {
        this.registerPhone = "";
        this.registerPassword = "";
        this.verifyCode = "";
    }

    /**
     * Both send controls are disabled before the request goes out, so further taps cannot start a
     * second request.
     */
    public void startCountdown(String type) {
        this.sendCodeButton.setEnabled(false);
        this.voiceCodeLink.setEnabled(false);
        countdownTimer = null;
        requestVerifyCode(type);
    }

    public void submitVerifyCode() {
        showProgressDialog(R.string.submiting_verify_code);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userPhone", this.registerPhone);
        params.put("type", "1");
        params.put("code", this.verifyCode);

        // If building the parameters throws, an empty RequestParams is posted instead, so the
        // request still goes out without these fields.
        RequestParams requestParams;
        try {
            requestParams = AsyncHttpHelp.buildRequestParams(params, "jiuwu.user.cytero.verify", null);
        } catch (UnsupportedEncodingException e) {
            requestParams = new RequestParams();
        } catch (FileNotFoundException e) {
            requestParams = new RequestParams();
        }
        AsyncHttpHelp.post(false, ServerConfig.userApiUrl, requestParams, new RegisterSubmitCallback(this));
    }

    public void requestVerifyCode(String type) {
        showProgressDialog(R.string.requesting_verify_code);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("userPhone", phoneEdit.getText().toString());
        params.put("type", "1");
        // The caller supplies the type: "0" from the send button and "1" from the voice dialog.
        // The area code and the device MAC address are sent with it.
        params.put("verifyType", type);
        params.put("areaNo", areaCode);
        params.put("equipmentId", MainApp.getInstance().getMacAddress());
        RequestParams requestParams;
        try {
            requestParams = AsyncHttpHelp.buildRequestParams(params, "jiuwu.user.cytero.usercode.find", null);
        } catch (UnsupportedEncodingException e) {
            requestParams = new RequestParams();
        } catch (FileNotFoundException e) {
            requestParams = new RequestParams();
        }
        AsyncHttpHelp.post(false, ServerConfig.userApiUrl, requestParams, new RegisterVerifyCallback(this));
    }

    /**
     * Sends the phone and password stored by onRegisterClicked to registerApiUrl rather than
     * userApiUrl, which the two code requests use. The reply goes to RegisterTokenCallback.
     */
    public void submitRegistration() {
        showProgressDialog(R.string.submitting_register_form);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("phone", this.registerPhone);
        params.put("pwd", this.registerPassword);
        params.put("isLogin", "1");
        RequestParams requestParams;
        try {
            requestParams = AsyncHttpHelp.buildRequestParams(params, "jiuwu.user.cytero.register", null);
        } catch (UnsupportedEncodingException e) {
            requestParams = new RequestParams();
        } catch (FileNotFoundException e) {
            requestParams = new RequestParams();
        }
        AsyncHttpHelp.post(false, ServerConfig.registerApiUrl, requestParams, new RegisterTokenCallback(this));
    }

    /**
     * Routes clicks by view id to the handler for each of the four controls registered in
     * initViews.
     */
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.areaCode:
            showAreaPicker();
            break;
        case R.id.sendVerifyCode:
            onSendCodeClicked();
            break;
        case R.id.registerButton:
            onRegisterClicked();
            break;
        case R.id.voiceCodeLink:
            onVoiceCodeClicked();
            break;
        default:
            break;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_layout);

        this.context = this;

        // Loaded before initViews so the area list has its names whenever the picker is opened.
        this.areaNames = getResources().getStringArray(R.array.pick_country_list);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Session.getInstance(this).removeLoginToLogOutListener(sessionListener);
    }

    /**
     * Only the area picker (153) gets an adapter, with one row per name in areaNames order, so row
     * positions match onAreaSelected. Other codes get null.
     */
    public ListAdapter onCreateList(CustomDialog dialog, int index) {
        if (index == 153) {
            ArrayAdapter adapter = new ArrayAdapter(this.context, R.layout.layout_area_item, R.id.item_text);
            for (int i = 0; i < this.areaNames.length; i++) {
                adapter.add(this.areaNames[i]);
            }
            return adapter;
        }
        return null;
    }

    /**
     * Whatever the request code, the negative button only closes its dialog.
     */
    public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The dialog is closed first. For 151 a code is then requested with type "1"; for 152 the
     * login screen is opened.
     */
    public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

        switch (requestCode) {
        case 151:
            startCountdown("1");
            break;
        case 152:
            goToLogin();
            break;
        default:
            break;
        }
    }

    /**
     * The picked row position is passed directly to onAreaSelected.
     */
    public void onListItemClick(CustomDialog dialog, int requestCode, int position) {
        dialog.dismiss();
        onAreaSelected(position);
    }
}
