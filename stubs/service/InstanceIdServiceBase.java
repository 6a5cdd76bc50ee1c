// Stand-in for the Firebase instance-id service base class (FirebaseInstanceIdService, not served):
// a plain Service that cannot be bound.
package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIdServiceBase extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
