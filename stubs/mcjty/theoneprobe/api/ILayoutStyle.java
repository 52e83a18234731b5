// Stand-in for The One Probe's API: the layout of a row of elements.
package mcjty.theoneprobe.api;

public interface ILayoutStyle {
    ILayoutStyle spacing(int spacing);

    ILayoutStyle alignment(ElementAlignment alignment);
}
