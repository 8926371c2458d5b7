// Stand-in for the Facebook SDK's FacebookException (sign-in service, not rebuilt; see
// login/LoginManager). The stand-in login succeeds or cancels, so none is thrown.
package com.facebook;

public class FacebookException extends RuntimeException {
}
