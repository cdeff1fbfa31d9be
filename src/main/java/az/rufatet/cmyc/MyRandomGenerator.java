/*
 * Builds lists of distinct random integers by drawing values and discarding repeats.
 */
package az.rufatet.cmyc;

import java.util.ArrayList;
import java.util.Random;

public class MyRandomGenerator {


    public MyRandomGenerator(){

    }

    /**
     * Returns amountRandom distinct values in [0, maxNumber) in draw order; maxNumber must be
     * positive and at least amountRandom, since i only advances on a new value.
     */
    public ArrayList<Integer> simpleRandomGenerator(int amountRandom,int maxNumber){
        Random random = new Random();
        int randomNumber;
        ArrayList<Integer> randomNumbers = new ArrayList<Integer>();
        for (int i = 0 ; i < amountRandom;){
            randomNumber = random.nextInt(maxNumber);
            if (!(randomNumbers.indexOf(randomNumber)==-1)){
                continue;
            }
            else{
                randomNumbers.add(randomNumber);
                i++;
            }
        }
        return randomNumbers;
    }
}
