package com.lannelin.tamara.brainteza;

public class LevelAnswer {

    //One branch per selected level; none of them does anything yet

    public void GetLevelAnswer(){


        // A missing LevelSelect key reads as an empty string and matches none of "1" to "5".
        if (MainActivity.Sp.getString("LevelSelect", "") .equals( "1")){

        }
        if (MainActivity.Sp.getString("LevelSelect", "") .equals( "2")){

        }
        if (MainActivity.Sp.getString("LevelSelect", "") .equals( "3")){

        }
        if (MainActivity.Sp.getString("LevelSelect", "") .equals( "4")){

        }
        if (MainActivity.Sp.getString("LevelSelect", "") .equals( "5")){

        }


    }
}
