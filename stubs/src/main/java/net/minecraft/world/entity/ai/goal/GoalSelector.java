// Stand-in for Minecraft's GoalSelector: runs goals by priority; goals sharing a flag exclude each other, the lower number winning.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals) {
            if (e.running && !e.goal.canContinueToUse()) {
                stop(e);
            }
        }
        for (Entry e : goals) {
            // Unlike the game's selector, a running goal is always displaced by a lower-numbered
            // one sharing a flag, and interruptibility and disabled flags are not checked here.
            if (!e.running && !blocked(e) && e.goal.m_8036_()) {
                for (Entry other : goals) {
                    if (other.running && other.priority > e.priority && shares(other, e)) {
                        stop(other);
                    }
                }
                e.running = true;
                e.goal.m_8056_();
            }
        }
        for (Entry e : goals) {
            if (e.running) {
                e.goal.m_8037_();
            }
        }
    }

    private boolean blocked(Entry e) {
        return goals.stream().anyMatch(o -> o.running && o.priority <= e.priority && shares(o, e));
    }

    private static boolean shares(Entry a, Entry b) {
        return !Collections.disjoint(a.goal.getFlags(), b.goal.getFlags());
    }

    private static void stop(Entry e) {
        e.running = false;
        e.goal.stop();
    }

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
