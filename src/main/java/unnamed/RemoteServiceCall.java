/*
 * Bundles an endpoint and string arguments into a RemoteCall. When the client runs it, accept
 * takes the bound service from the client and calls execute with a callback that wraps the task
 * completer, so the service reply can reach the caller's task.
 */
package unnamed;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class RemoteServiceCall implements RemoteCall {
    public final String endpoint;
    public final String[] args;

    public RemoteServiceCall(String endpoint, int id, String[] args, byte[] marker) {
        this.endpoint = endpoint;
        this.args = args;
    }

    @Override
    public final void accept(Object clientObject, Object obj) {
        // The first argument must be a RemoteServiceClient and the second a TaskCompleter, or
        // these casts throw ClassCastException.
        TaskCompleter completer = (TaskCompleter) obj;
        BaseGmsClient client = (RemoteServiceClient) clientObject;
        // Read only for its side effect; the value is not used.
        int remoteServiceCallLogValue = RemoteServiceConstants.logValue;
        CompletionCallback callback = new CompletionCallback(completer, null);
        RemoteService service = (RemoteService) client.getService();
        String[] args = this.args;
        service.execute(callback, this.endpoint, 0, args, null);
    }

}
