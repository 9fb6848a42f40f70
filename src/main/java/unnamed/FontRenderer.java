package unnamed;

/**
 * Made once by TextWrapper; holds nothing, the fonts themselves draw.
 */
final class FontRenderer
{
}
