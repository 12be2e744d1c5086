/*
 * Checks a set of runtime permissions and, when any is missing, asks the system through a headless
 * support fragment attached to the activity, then reports the outcome to a PermissionListener.
 * requestPermissions filters out the granted permissions, finds or adds the fragment under one tag
 * and hands it a wrapping listener. The fragment matches the result by request code and calls
 * onPassed or onDenied once. When the caller's onDenied returns false, a dialog offers a retry,
 * which restarts the whole check, or, after a permanent refusal, opens the app's system settings
 * page.
 */
package com.ralbefen.utils.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限申请: 都已授予时直接onPassed; 否则向系统申请, 结果交给PermissionListener。
 * 被拒绝且onDenied返回false时弹出提示(tip): 可重试, 选了"不再询问"则引导去系统设置。
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";
    /**
     * Matched in onRequestPermissionsResult so results of other requests are ignored; support
     * fragments reject request codes that do not fit in the lower 16 bits.
     */
    private static final int REQUEST_CODE = 0x7F01;

    public static void requestPermissions(final Activity activity, final String[] permissions, final String tip,
                                          final PermissionListener listener) {
        // Only missing permissions are requested: with CAMERA already granted and {CAMERA,
        // WRITE_EXTERNAL_STORAGE} passed, the system is asked only for WRITE_EXTERNAL_STORAGE.
        final List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onPassed();
            return;
        }
        // The activity must be a FragmentActivity, otherwise this cast throws.
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            // Committed now so the fragment is attached before request is called on it below;
            // reusing the tagged fragment keeps one per activity.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.request(denied.toArray(new String[0]), new PermissionListener() {
            @Override
            public void onPassed() {
                listener.onPassed();
            }

            @Override
            public boolean onDenied(final boolean neverAskAgain) {
                if (!listener.onDenied(neverAskAgain)) {
                    showTip(activity, tip, neverAskAgain, new PermissionRetryCallBack() {
                        @Override
                        public void onClick() {
                            // Retry passes the original full array, so permissions granted in the
                            // meantime are filtered out again by the check at the top.
                            requestPermissions(activity, permissions, tip, listener);
                        }
                    });
                }
                return true;
            }
        });
    }

    /**
     * 拒绝后的提示: 可再次申请时"重试"走retry, 不再询问时"去设置"打开应用详情页
     */
    private static void showTip(final Activity activity, String tip, final boolean neverAskAgain,
                                final PermissionRetryCallBack retry) {
        // No dialog is shown for a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(tip)
                .setNegativeButton("取消", null)
                .setPositiveButton(neverAskAgain ? "去设置" : "重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (neverAskAgain) {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null));
                            activity.startActivity(intent);
                        } else {
                            retry.onClick();
                        }
                    }
                })
                .show();
    }

    /**
     * 无界面的Fragment, 代页面申请权限并接收结果
     */
    public static class RequestFragment extends Fragment {
        private PermissionListener mListener;

        void request(String[] permissions, PermissionListener listener) {
            mListener = listener;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mListener == null) {
                return;
            }
            PermissionListener listener = mListener;
            // Cleared before calling back so a second result for the same request is ignored.
            mListener = null;
            boolean neverAskAgain = false;
            // An empty result array, as when the request is interrupted, counts as denied with
            // neverAskAgain false.
            boolean granted = grantResults.length > 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // After a denial, a false rationale flag means the system will not ask again,
                    // so the tip offers the settings page instead of a retry.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                        neverAskAgain = true;
                    }
                }
            }
            if (granted) {
                listener.onPassed();
            } else {
                listener.onDenied(neverAskAgain);
            }
        }
    }
}
