package sh;

/**
 * The micro net-promoter question view; a click on a score submits it through T0 (see
 * app.cycle3.CycleFunction, onNpsItemClick). a1 is the score shown before any click.
 */
public class b_2 extends kh.f_2 {
    public static int a1 = -1;
}
