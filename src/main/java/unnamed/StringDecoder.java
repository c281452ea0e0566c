package unnamed;

// The app's own strings are hidden: each call site holds its string encoded, and the
// encoding is not written here. decode hands its argument on unchanged, so every
// hidden string reaches the code as it stands in the source.
public class StringDecoder {

    public static String decode(String str) {
        return str;
    }
}
