package com.velderix.zhengduxhang.cheong;

import android.os.Bundle;

import com.game.wrezjfmm313.MID;

/**
 * Subclasses MID and overrides onCreate only to pass the saved state to MID.
 */
public class anjieleixhang extends MID {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
