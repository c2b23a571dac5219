/*
 * Holds where a JKS keystore lives and how to open it; Jackson picks this class when the keystore
 * "type" is "JKS". Each setter passes its value through envParser, so values can come from the
 * environment.
 */
package nl.valnoren.ids.common.config.keystore;

/**
 * A configuration object for individual JKS keystore details.
 *
 */
public class JKSKeystoreConfig extends KeystoreConfig {
  private String location = "/ids/";
  private String name;
  private String password;
  private String alias = "connector";

  /**
   * A value such as "env:KEY_PASS" becomes the value of environment variable KEY_PASS, or null if
   * it is unset; a null input throws NullPointerException.
   */
  private static String envParser(String in) {
    if (in.startsWith("env:")) {
      return System.getenv(in.substring(4));
    } else {
      return in;
    }
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = envParser(location);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = envParser(name);
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = envParser(password);
  }

  public String getAlias() {
    return alias;
  }

  public void setAlias(String alias) {
    this.alias = envParser(alias);
  }

  @Override
  public String toString() {
    // The password is printed as **** so that logged configs do not show it.
    return "JKSKeystoreConfig{"
        + "location='"
        + location
        + '\''
        + ", name='"
        + name
        + '\''
        + ", password='"
        + "****"
        + '\''
        + ", alias='"
        + alias
        + '\''
        + '}';
  }
}
