/*
 * Retrofit declaration of a form-encoded POST to register, relative to the base URL, whose JSON
 * answer becomes a RegisterModel.
 */
package app.videocall.ui.main.api;

import com.ixlefen.videocall.randomvideocalls.retromodel.RegisterModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("register")
    Call<RegisterModel> sendUserData(@Field("name") String name, @Field("key") String key);
}
