package com.calrenor.devteam.speaker.booster.ui.view;

public interface PolicyListener {
}
