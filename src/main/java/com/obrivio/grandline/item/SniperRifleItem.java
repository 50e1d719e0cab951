package com.obrivio.grandline.item;

/** Sniper rifle: the rifle form of the {@link FlintlockItem}. It fires Lead Shot dead straight,
 *  hits for 16 and reloads in 50 ticks. */
public class SniperRifleItem extends FlintlockItem {
    public SniperRifleItem(Properties props) { super(props, true); }
}
