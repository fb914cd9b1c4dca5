/*
 * Shows the child devices of the parent device given by the deviceId argument, in a list with an
 * empty view. On activity creation it sends a network request whose reply goes to
 * DeviceListHandler, then at once fills the list from the local cache for the logged-in user.
 * saveDevices replaces the cached set for this user and parent. showDevices swaps the list and
 * empty views and reports the count and the first item's pstatus to the listener.
 */
package com.cytero.sh.devicelist;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytero.app.R;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceListFragment extends BaseToastFragment {
	
	private ListView listView;
	
	private LinearLayout emptyView;
	
	private View rootView;
	
	SubDeviceListAdapter adapter;
	
	Activity activity;
	
	/**
	 * Given to the HTTP call in requestDevices to receive the device reply.
	 */
	Handler handler = new DeviceListHandler(this);
	
	/**
	 * Stays 0 until the argument is read. A value of 0 or less makes saveDevices and
	 * loadCachedDevices return at once.
	 */
	private int deviceId = 0;
	
	private OnDevicesShownListener devicesShownListener;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		// Inflated without a parent, so the root's layout parameters are not resolved against the
		// container.
		View view = inflater.inflate(R.layout.fragment_content, null);
		
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		activity = getActivity();
		rootView = view;
		
		this.initViews();
	}

	private void initViews() {
		this.listView = (ListView) rootView.findViewById(R.id.list);
		this.emptyView = (LinearLayout) rootView.findViewById(R.id.frame_empty);
		
		// The screen starts in the empty state until showDevices gets data.
		emptyView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		
		adapter = new SubDeviceListAdapter(this);
		listView.setAdapter(adapter);
	}
	
	public void setCallback(OnDevicesShownListener callback) {
		this.devicesShownListener = callback;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// getArguments must be non-null here, so the fragment needs an arguments bundle. A missing
		// key gives 0.
		this.deviceId = getArguments().getInt("deviceId", 0);
		
		// requestDevices only sends the request. The cached list is shown right after, before any
		// reply can arrive.
		requestDevices();
		
		loadCachedDevices();
	}

	protected void saveDevices(List<DevInfoBean> data) {
		if(deviceId <= 0 || !Session.getInstance(activity).isLogin() 
				|| TextUtils.isEmpty(Session.getInstance(activity).getUserId())) {
			return;
		}
		String userId = Session.getInstance(activity).getUserId();
		DevInfoCache cache = DevInfoCache.getInstance();
		// Deletion runs before the emptiness check, so it happens even for an empty or null list.
		// Saving follows only for a non-empty one.
		int deleteNum = cache.deleteExcept(data,userId,deviceId);
		Logger.warning("deleteNum = "+deleteNum);
		
		if(data == null || data.size() <=0) {
			return;
		}
		int saveNum = cache.saveAll(data);
		Logger.warning("saveNum = "+saveNum);
	}
	
	public void loadCachedDevices() {
		if(deviceId <= 0 || !Session.getInstance(activity).isLogin() 
				|| TextUtils.isEmpty(Session.getInstance(activity).getUserId())) {
			return;
		}

		String userId = Session.getInstance(activity).getUserId();
		List<DevInfoBean> beans = DevInfoCache.getInstance().queryByUserAndPid(userId,deviceId);

		// An empty list rather than nothing is shown, so the empty view appears and the listener
		// hears 0 devices.
		if(beans != null && beans.size() > 0) {
			showDevices(beans);
		}else {
			showDevices(new ArrayList<DevInfoBean>());
		}
	}

	public void showDevices(List<DevInfoBean> data) {
		adapter.setDevices(data);
		
		if(data != null && data.size() > 0) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}else {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
		
		// Example: three devices whose first pstatus is 1 report (3, 1); no devices report (0,
		// -1).
		if(devicesShownListener != null) {
			if(data != null && data.size() > 0 && data.get(0) != null) {
				devicesShownListener.onDevicesShown(data.size(), data.get(0).getPstatus());
			}else {
				devicesShownListener.onDevicesShown(0, -1);
			}
		}
		
		// Set again on every call, replacing the previous listener.
		this.listView.setOnItemClickListener(new DeviceItemClickListener(this));
	}

	public void requestDevices() {
		// Unlike the cache methods, this does not check deviceId, so pid can be sent as "0".
		if(!Session.getInstance(activity).isLogin() || Session.getInstance(activity).getUser() == null) {
			return;
		}
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("pid", deviceId +"");
		
		SHHttpUtils.getDevInfo(params, handler);
	}
	
}
