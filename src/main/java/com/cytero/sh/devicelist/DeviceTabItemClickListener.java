/*
 * Opens the detail screen for a tapped device row. It first checks that the session has a login, a
 * user id and a token, then reads the DevInfoBean from the adapter and picks a target by type: 1
 * goes to SHAlarmActivity, 3 to RouterDetailActivity, and 2 to LiveViewActivity when syncDevices
 * linked the row to a camera. Every other case shows a no-permission toast.
 */
package com.cytero.sh.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.cytero.app.R;
import com.cytero.sh.activity.SHAlarmActivity;
import com.cytero.sh.camera.LiveViewActivity;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.router.RouterDetailActivity;

class DeviceTabItemClickListener implements AdapterView.OnItemClickListener {
	final DeviceTabFragment fragment;

	DeviceTabItemClickListener(DeviceTabFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (!Session.getInstance(fragment.activity).isLogin()
				|| TextUtils.isEmpty(Session.getInstance(fragment.activity)
						.getUserId())
				|| TextUtils.isEmpty(Session.getInstance(fragment.activity).getToKen())) {
			fragment.showToast(R.string.need_login_first_tip);
		} else {
			Adapter adapter = parent.getAdapter();

			DevInfoBean bean = (DevInfoBean) adapter.getItem(position);
			// The bean must have a positive deviceId, id and type and a non-empty code; otherwise
			// only the no-permission toast is shown.
			if (bean != null && bean.getDeviceId() > 0 && bean.getId() > 0
					&& bean.getType() > 0
					&& !TextUtils.isEmpty(bean.getCode())) {
				if(bean.getType() == 1){
					 Intent intent =  new Intent(fragment.activity, SHAlarmActivity.class);
					 // The bean's id is sent under the key deviceUserId, separate from deviceId.
					 intent.putExtra("deviceUserId", bean.getId());
					 intent.putExtra("deviceId", bean.getDeviceId());
					 intent.putExtra("name", bean.getName());
					 intent.putExtra("isNew", bean.getIsNew());
					intent.putExtra("detailType", bean.getDetailType());
					intent.putExtra("status", bean.getStatus());
					 fragment.startActivity(intent);
				}
				else if (bean.getType() == 3) {
					Bundle bundle = new Bundle();
					bundle.putInt("sharerId",
							bean.getSharerId());
					bundle.putInt("deviceId", bean.getDeviceId());
					bundle.putInt("isNew", bean.getIsNew());
					// Appending "" turns a null name into the text "null" rather than passing
					// null.
					bundle.putString("name", bean.getName() + "");
					bundle.putString("deviceCode", bean.getCode());
					
					Intent intent = new Intent();
					intent.putExtras(bundle);
					intent.setClass(fragment.activity,
							RouterDetailActivity.class);
					fragment.startActivity(intent);
				
				} else if(bean.getType() == 2
						&&bean.isHasCamInfo() && bean.getCamInfo()!=null
		                   && !TextUtils.isEmpty(bean.getCamInfo().UID)){
		                Bundle b = new Bundle();
		                b.putInt("sharerId",
		                         bean.getSharerId());
		                b.putInt("deviceId", bean.getDeviceId());
		                b.putInt("isNew", bean.getIsNew());
		                // The UID, UUID, connection status, view account, password and channel
		                // come from the linked DeviceInfo, not from the bean.
		                b.putString("dev_uid", bean.getCamInfo().UID);
		                b.putString("dev_nickname", bean.getName() + "");
		                b.putString("dev_uuid", bean.getCamInfo().UUID);
		                b.putString("conn_status",
		                            bean.getCamInfo().Status);
		                b.putString("view_acc",
		                            bean.getCamInfo().View_Account);
		                b.putString("view_pwd",
		                            bean.getCamInfo().View_Password);
		                b.putInt("camera_channel", bean.getCamInfo().ChannelIndex);
		                Intent intent = new Intent();
		                intent.putExtras(b);
		                intent.setClass(fragment.activity,
		                                LiveViewActivity.class);
		                fragment.startActivity(intent);
				}else {
					fragment.showToast(R.string.tip_no_permission_indevice);
				}
			} else {
				fragment.showToast(R.string.tip_no_permission_indevice);
			}
		}
	}

}
