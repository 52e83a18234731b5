// Stand-in for the host (Forge 1.12.2): messages between mods, kept until the loader hands them to their target.
package net.minecraftforge.fml.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/**
 * Queues function messages until their target fetches them; unlike Forge, getFunctionValue here
 * returns the function itself and throws when the class cannot be made, where Forge returns an
 * Optional.
 */
public class FMLInterModComms {
    private static final List<IMCMessage> messages = new ArrayList<>();

    /**
     * Asks the target mod to call the named Function class with its API object.
     */
    public static void sendFunctionMessage(String modId, String key, String functionClassName) {
        messages.add(new IMCMessage(modId, key, functionClassName));
    }

    public static List<IMCMessage> fetchRuntimeMessages(String modId) {
        List<IMCMessage> fetched = new ArrayList<>();
        for (Iterator<IMCMessage> iter = messages.iterator(); iter.hasNext(); ) {
            IMCMessage message = iter.next();
            if (message.target.equals(modId)) {
                fetched.add(message);
                iter.remove();
            }
        }
        return fetched;
    }

    public static class IMCMessage {
        private final String target;
        public final String key;
        private final String value;

        private IMCMessage(String target, String key, String value) {
            this.target = target;
            this.key = key;
            this.value = value;
        }

        @SuppressWarnings("unchecked")
        public <T, R> Function<T, R> getFunctionValue(Class<T> functionFrom, Class<R> functionTo) {
            try {
                return (Function<T, R>) Class.forName(value).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create function " + value, e);
            }
        }
    }
}
