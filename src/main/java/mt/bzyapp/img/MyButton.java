package mt.bzyapp.img;

public class MyButton {
    // an upscaling job is running
    public static boolean running;
}
