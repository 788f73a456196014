// Stand-in for the support library's ContextCompat.checkSelfPermission (newer than support-v4 r7).
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class h {
	public static int b(Context context, String permission) {
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}
}
