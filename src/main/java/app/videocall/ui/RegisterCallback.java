/*
 * Retrofit callback for the register request. Its result lands in the shared
 * Constant.registerModel field.
 */
package app.videocall.ui;

import com.ixlefen.videocall.randomvideocalls.Constant;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;
import com.ixlefen.videocall.randomvideocalls.retromodel.RegisterModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<RegisterModel> {
    public final VideoCallMain_Activity activity;

    public RegisterCallback(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<RegisterModel> call, Response<RegisterModel> response) {
        // Replaces Constant.registerModel with whatever response.body() holds; onFailure leaves the
        // previous value untouched.
        Constant.registerModel = response.body();
    }

    @Override
    public void onFailure(Call<RegisterModel> call, Throwable t) {

    }
}
