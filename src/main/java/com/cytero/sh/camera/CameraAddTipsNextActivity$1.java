package com.cytero.sh.camera;

import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

/**
 * Closes this screen on logout. Other callbacks do nothing.
 */
class CameraAddTipsNextActivity$1
	implements Session.OnLoginToLogOutListener
{

	final CameraAddTipsNextActivity owner;

	CameraAddTipsNextActivity$1(CameraAddTipsNextActivity cameraaddtipsnextactivity)
	{
		owner = cameraaddtipsnextactivity;
	}

	@Override
	public void OnGetUser(User user)
	{
	}

	@Override
	public void OnLogin()
	{
	}

	@Override
	public void OnLogout()
	{
		owner.finish();
	}

	@Override
	public void OnUpDate()
	{
	}
}
