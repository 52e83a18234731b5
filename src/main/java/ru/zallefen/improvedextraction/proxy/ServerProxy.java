package ru.zallefen.improvedextraction.proxy;

/**
 * The dedicated server does what both sides do, and nothing of the client's.
 */
public class ServerProxy extends CommonProxy {
}
