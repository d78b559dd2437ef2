package app.auth;

/**
 * Outcome of a registration: whether it succeeded and the server's message.
 */
public final class AuthResult {
   public boolean success;
   public String message;

   public AuthResult(boolean success, String message) {
      this.success = success;
      this.message = message;
   }
}
