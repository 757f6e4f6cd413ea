package com.fenmevik.component.commonres.base.entity;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands every end of a backend call over as one {@link BaseEntity}: the answer, the error the
 * backend sent, or a failed one when the call could not be made.
 */
public abstract class BaseEntityCallback<T> implements Callback<BaseEntity<T>> {

    public abstract void onResult(BaseEntity<T> entity);

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<BaseEntity<T>> call, Response<BaseEntity<T>> response) {
        BaseEntity<T> entity = response.body();
        // A status outside 2xx has no body, but its error body may still hold the backend's code
        // and message.
        if (entity == null && response.errorBody() != null) {
            try {
                // This is parsed as the raw type, so data is not a T here. Only the code and
                // message can be relied on.
                entity = new Gson().fromJson(response.errorBody().string(), BaseEntity.class);
            } catch (IOException | RuntimeException ignored) {
                // not the backend's error answer: told below by its status
            }
        }
        // onResult always gets a non-null entity.
        onResult(entity != null ? entity : new BaseEntity<>(response.code(), response.message()));
    }

    @Override
    public void onFailure(Call<BaseEntity<T>> call, Throwable t) {
        // -1 is no HTTP status, so isSuccess is false. The message may be null.
        onResult(new BaseEntity<>(-1, t.getMessage()));
    }
}
