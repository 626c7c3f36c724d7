// Stand-in for the string-joining helper the build moved into constraintlayout's a_2: number then text.
package androidx.constraintlayout.motion.widget;

public final class a_2 {
    private a_2() {
    }

    public static String g(int number, String text) {
        return number + text;
    }
}
