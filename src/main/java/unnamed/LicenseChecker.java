package unnamed;

// Decodes the app's hidden content (the signature hash it expects, raw/qr) with the key
// it is given. The content stays hidden: decode hands its argument on unchanged.
public class LicenseChecker {
    public static String seed;
    public static int mode;

    public LicenseChecker(String key) {
    }

    public String decode(String str) throws Exception {
        return str;
    }
}
