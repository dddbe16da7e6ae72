package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.telvono.travel.base.PermissionActivity;

public abstract class PermissionLauncher {
   /**
    * 当 context 为 null 或权限列表为空时直接返回，不启动 PermissionActivity。
    * @param permissionLauncher ActivityResultLauncher<Intent>
    * @param context 启动 PermissionActivity 的上下文
    * @param message 权限弹窗说明文字
    * @param permissions 需要申请的权限列表
    */
   public static final void launchPermissionRequest(ActivityResultLauncher permissionLauncher, Context context, CharSequence message, String... permissions) {
      if (context == null) {
         return;
      } else if (permissions.length == 0) {
         return;
      } else {
         // PermissionActivity must read the same "MESSAGE" and "LIST" extra keys set below.
         Intent intent = new Intent(context, PermissionActivity.class);
         intent.putExtra("MESSAGE", message);
         // The permissions are passed as a String array extra, not a list.
         intent.putExtra("LIST", permissions);
         permissionLauncher.launch(intent);
      }
   }
}
