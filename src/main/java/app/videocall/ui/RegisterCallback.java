package app.videocall.ui;

import com.ixlefen.videocall.randomvideocalls.Constant;
import com.ixlefen.videocall.randomvideocalls.VideoCallMain_Activity;
import com.ixlefen.videocall.randomvideocalls.retromodel.RegisterModel;

import j.d_2;
import j.f_2;

public class RegisterCallback implements f_2<RegisterModel> {
    public final VideoCallMain_Activity activity;

    public RegisterCallback(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d_2<RegisterModel> call, j.c0<RegisterModel> response) {
        // Replaces Constant.registerModel with whatever response.b holds; b leaves the previous
        // value untouched.
        Constant.registerModel = response.b;
    }

    @Override
    public void b(d_2<RegisterModel> call, Throwable t) {

    }
}
