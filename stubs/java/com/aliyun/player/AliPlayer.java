// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayer: the player type AliPlayerFactory makes.
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
