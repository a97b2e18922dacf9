package app.shopify;

import app.build.BuildType;
import app.config.ApplicationType;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the component puts on the HTTP clients, built either from the build's type or
 * from the application's type. Neither type carries a value to add, so requests pass unchanged.
 */
public final class RequestHeaderInterceptor implements Interceptor {
  public final Object type;

  public RequestHeaderInterceptor(int kind, BuildType buildType) {
    this.type = buildType;
  }

  public RequestHeaderInterceptor(ApplicationType applicationType) {
    this.type = applicationType;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}
