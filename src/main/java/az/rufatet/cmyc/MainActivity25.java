package az.rufatet.cmyc;

/**
 * The "He Is A Lawyer" level: MainActivity16's round with 25 numbers shown for 40 s.
 */
public class MainActivity25 extends MainActivity16 {

    public MainActivity25() {
        super(25, R.layout.game25, R.raw.forlawyer, R.drawable.hhh, 40, R.string.textViewLawyer, R.string.textViewLawyerAz);
    }
}
