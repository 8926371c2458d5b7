/*
 * Holds the view that a presenter reports to, and turns a server error body into a view callback.
 * Subclasses must call setView before any request, because every callback path uses getView
 * without a null check. handleError is package-private and is called from the subclasses'
 * onResponse handlers.
 */
package com.lorvera.samyguide.apiPresenter;

import com.lorvera.samyguide.interfaces.IView;

import org.json.JSONObject;

import retrofit2.Response;

public abstract class BasePresenter<I extends IView> {

    private I iView;

    public I getView() {
        return iView;
    }

    public void setView(I iView) {
        this.iView = iView;
    }

    /**
     * Returns true after notifying the view whenever the response has an error body. Examples:
     * {"message":"x","active":false} calls dialogAccountDeactivate("x"); {"message":"x"} calls
     * onError("x"); {"message":""} calls onError(null).
     */
    boolean handleError(Response response) {

        if (response.errorBody() != null) {

            String message = "";

            try {
                String jsonString = response.errorBody().string();

                /* Converted into json object */
                JSONObject jsonObject = new JSONObject(jsonString);
                /* getting error message from it */
                message = jsonObject.getString("message");





                // The "active" key is optional. When it is absent, or true, the error is shown as
                // an ordinary error.
                if(jsonObject.has("active"))
                {
                    if(!jsonObject.getBoolean("active"))
                    {
                        getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);
                    }else
                    {
                        getView().onError(message.isEmpty() ? null : message);
                    }

                }else
                {
                    getView().onError(message.isEmpty() ? null : message);
                }


            } catch (Exception e) {
                e.printStackTrace();

                getView().onError(null);

            }

            return true;
        } else {
            return false;
        }
    }

}
