package ru.zallefen.improvedextraction.utils;

import java.util.ArrayList;
import java.util.List;

import ru.zallefen.improvedextraction.Wrapper;

/**
 * Picks one of its objects at random, each as often as its weight. For example, weights 4 and 1
 * give the first object four times in five.
 */
public class RandomCollector {
    private List<Object> objects = new ArrayList<>();
    private List<Integer> weights = new ArrayList<>();
    private int totalWeight = 0;

    public void addObject(Object object, int weight) {
        objects.add(object);
        weights.add(weight);
        totalWeight += weight;
    }

    /**
     * Draws from Wrapper.RANDOM. An empty collector makes nextInt throw.
     */
    public Object getRandomObject() {
        int random = Wrapper.RANDOM.nextInt(totalWeight);
        for (int i = 0; i < objects.size(); i++) {
            random -= weights.get(i);
            if (random < 0) {
                return objects.get(i);
            }
        }
        return null;
    }
}
