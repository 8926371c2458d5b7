// Stand-in for the Facebook SDK's GraphRequest (sign-in service, not rebuilt; see login/LoginManager): the
// me-request answers from the profile its token carries, with the fields the "fields" parameter names
// ("picture.type(large)" gives picture.data.url; no fields gives id and name), on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Answers from the token's profile, without the network; the SDK's version returns a
     * GraphRequestAsyncTask.
     */
    public void executeAsync() {
        String fields = parameters.getString("fields", "id,name");
        JSONObject me = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String name = field.trim().replaceFirst("\\..*", "");
                if (accessToken != null && accessToken.profile.has(name)) {
                    me.put(name, accessToken.profile.get(name));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(me, new GraphResponse()));
    }
}
