/*
 * Profile tab showing the logged-in user's avatar and nickname, or a default avatar and login
 * prompt when logged out. It has entries for share, user info, feedback, about and a placeholder.
 * Views are found in onViewCreated; click wiring, the image loader and the session login listener
 * are set up in onActivityCreated, which then fills the header. The listener refreshes the header
 * on login, logout and update, and is removed in onDestroyView. Actions that need an account open
 * the login screen instead when logged out.
 */
package com.cytero.sh.devicelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.AboutUsActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.activity.LoginActicity;
import com.cytero.sh.activity.SHShareActivity;
import com.cytero.sh.activity.UserInfoActivity;
import com.cytero.sh.statusbar.StatusBarHelper;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.ImageLoaderHelper;
import com.cytero.sh.widgets.CircleImageView;
import com.cytero.sh.widgets.PreferenceView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.fb.FeedbackAgent;

public class ProfileFragment extends ClickableFragment implements View.OnClickListener{

	private CircleImageView avatarView;

	private TextView labelView;

	private TextView nicknameView;

	private TextView subtitleView;

	private View rootView;
	
	private Activity activity;
	
	private PreferenceView feedbackItem;
	
	private PreferenceView aboutItem;
	
	private ImageView shareButton;

  /**
   * Set in onActivityCreated before the first refreshUserInfo, which uses it whenever the user has
   * an avatar URL.
   */
  private ImageLoader imageLoader;
  
  private FrameLayout comingSoonView;

  /**
   * Kept so the same instance can be removed in onDestroyView.
   */
  private ProfileLoginListener loginListener;
  
  private void initViews() {
	this.avatarView = (CircleImageView) rootView.findViewById(R.id.avatar);
	this.shareButton = (ImageView) rootView.findViewById(R.id.user_share);
	this.comingSoonView = (FrameLayout) rootView.findViewById(R.id.coming_soon);
	comingSoonView.setOnClickListener(this);
	this.feedbackItem = (PreferenceView) rootView.findViewById(R.id.user_feedback);
	this.aboutItem = (PreferenceView) rootView.findViewById(R.id.about_us);
	this.labelView = (TextView) rootView.findViewById(R.id.label);
	this.nicknameView = (TextView) rootView.findViewById(R.id.nickname);
	this.subtitleView = (TextView) rootView.findViewById(R.id.subtitle);
    
	// The cast fails unless the host activity is a HomeMainActivity.
	StatusBarHelper statusBarHelper = ((HomeMainActivity)activity).getStatusBar().getHelper();
    View titleContainer = rootView.findViewById(R.id.h_title_container);
    // Adds the status-bar top inset to the title's own top padding, e.g. 24 + 8 = 32. The left
    // padding is set to 0.
    titleContainer.setPadding(0, statusBarHelper.getTopInset(false) + titleContainer.getPaddingTop(),
      titleContainer.getPaddingRight(), titleContainer.getPaddingBottom());
    
    ImageView backView = (ImageView) this.rootView.findViewById(R.id.h_back);
    // Hidden, so its click listener has effect only if the view is shown again.
    backView.setVisibility(View.GONE);
    
    backView.setOnClickListener(new ProfileBackClickListener(this));
  }

  private void openUserInfo() {
    // When logged out, the login screen opens instead of the user screen.
    if (!Session.getInstance(getActivity()).isLogin()) {
      requireLogin();
      return;
    }
    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
    startActivity(intent);
  }

  private void openShare() {
    if (!Session.getInstance(getActivity()).isLogin()) {
      requireLogin();
    } else {
      startActivity(new Intent(activity, SHShareActivity.class));
    }
  }
  
  private void showComingSoon() {
	  showToast("此功能正在开发中...");
  }

  protected void refreshUserInfo() {
    // The avatar falls back to the default image when there is no user or no URL. The nickname
    // falls back to the session user name.
    if (Session.getInstance(getActivity()).isLogin()) {
    	if(Session.getInstance(getActivity()).getUser() == null 
    			|| TextUtils.isEmpty(Session.getInstance(getActivity()).getUser().getHeadurl())) {
    		avatarView.setImageResource(R.drawable.icon_avatar);
    	}else {
    		imageLoader.displayImage(Session.getInstance(getActivity()).getUser().getHeadurl(), avatarView, ImageLoaderHelper.getDisplayOptions());
    	}
    	
    	  if(Session.getInstance(getActivity()).getUser() == null 
    			  || TextUtils.isEmpty(Session.getInstance(getActivity()).getUser().getNickName())) {
    		  nicknameView.setText(""+Session.getInstance(getActivity()).getUserName());
    	  }else {
    		  nicknameView.setText(""+Session.getInstance(getActivity()).getUser().getNickName());
    	}
        subtitleView.setVisibility(View.GONE);
    } else {
      avatarView.setImageResource(R.drawable.icon_avatar);
      nicknameView.setText(R.string.action_login);
      subtitleView.setVisibility(View.GONE);
    }
  }

  protected void requireLogin() {
    // Checks login again, so the login screen opens only while logged out, whoever calls this.
    if (!Session.getInstance(getActivity()).isLogin()) {
      Intent intent = new Intent(activity, LoginActicity.class);
      startActivity(intent);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Listeners are wired here because onViewCreated has already found these views.
    avatarView.setOnClickListener(this);
    nicknameView.setOnClickListener(this);
    this.shareButton.setOnClickListener(this);
    this.feedbackItem.setOnClickListener(this);
    this.aboutItem.setOnClickListener(this);
    
    this.imageLoader = ImageLoaderHelper.getImageLoader();
    
    // Registered before the first refresh, so later session changes also update the header.
    observeLogin();
    refreshUserInfo();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent, so the root's layout parameters are not resolved against the
    // container.
    View view = inflater.inflate(R.layout.fragment_profile, null);

    return view;
  }

  /**
   * Each call registers a new listener and overwrites the field, so only the latest one is removed
   * in onDestroyView.
   */
  public void observeLogin() {
    loginListener = new ProfileLoginListener(this);
    Session.getInstance(getActivity()).addLoginToLogOutListener(loginListener);
  }

  @Override
  public void onDestroyView() {
    // The views the listener refreshes go away here; onActivityCreated registers a new one.
    Session.getInstance(getActivity()).removeLoginToLogOutListener(loginListener);
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
	  super.onViewCreated(view, savedInstanceState);
	  activity = getActivity();
	  this.rootView = view;
	  initViews();
  }

  public void onClick(View view) {
    // Matches the clicked view by identity against the stored views; any other view does nothing.
    if(view == shareButton){
    	openShare();
    }else if(view == comingSoonView) {
    	showComingSoon();
    }else if(view == avatarView){
    	openUserInfo();
    } else if(view == nicknameView){
    	openUserInfo();
    } else if(view == feedbackItem) {
    	// Feedback opens the feedback library's own screen.
    	FeedbackAgent agent = new FeedbackAgent(activity);
    	agent.startFeedbackActivity();
    }else if(view == aboutItem) {
    	Intent intent = new Intent(activity,AboutUsActivity.class);
    	startActivity(intent);
    }
  }
}
