/*
 * Generic holder around one public list field, which stays null until it is assigned.
 */
package com.calrenor.devteam.speaker.booster.bean;

import java.util.List;

public class DataSource<T> {
    public List<T> dataSource;
}
