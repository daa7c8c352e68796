// Bukkit stand-in.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Scoreboard extends HashMap<String, Scoreboard.Objective> {
    public Objective getObjective(String name) { return get(name); }

    public static class Objective extends HashMap<String, Score> {
        public Score getScore(String entry) { return computeIfAbsent(entry, key -> new Score()); }
    }

    public static class Score extends AtomicInteger {
        public int getScore() { return get(); }
        public void setScore(int score) { set(score); }
    }
}
