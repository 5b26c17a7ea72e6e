package com.pelvomex.virtuallover;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int uniappx_splashscreen_background = 2131034358;
  }

  public static final class drawable {
    private drawable() {}

    public static int icon = 2131165296;

    public static int uniappx_splashscreen_icon = 2131165394;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131689500;
  }

  public static final class style {
    private style() {}

    public static int UniAppX_Activity_SplashScreenTheme = 2131755532;
  }
}
