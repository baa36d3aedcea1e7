package cn.drarovik.bcivastudent.net.bean;

import java.io.Serializable;

/**
 * Result of getBabyInfo. No caller reads any of its fields, so it maps none.
 */
public class BabyBean implements Serializable {
}
