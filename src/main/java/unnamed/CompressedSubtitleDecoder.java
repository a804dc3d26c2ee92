/*
 * Decodes one subtitle sample into a CueInfo and hands it to a callback. The header is parsed
 * once, in the constructor. On each decode, the input bytes are wrapped, inflated into a second
 * buffer when InflaterHelper reports that it inflated them, and checked against a two-byte length
 * prefix. The parser then reads control data and builds at most one cue. The Inflater is created
 * on first use and reused afterwards, as are both buffers.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.Inflater;

public final class CompressedSubtitleDecoder implements SubtitleDecoder {
    public final CueParser cueParser;
    public Inflater inflater;
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final ParsableByteArray inflatedBuffer = new ParsableByteArray();
    // -9223372036854775807L marks an unset time
    public static final CueInfo EMPTY_CUE_INFO = new CueInfo(ImmutableLists.empty(), -9223372036854775807L, -9223372036854775807L);

    /**
     * The first element of the list must be a byte array, which is read as the UTF-8 header; an
     * empty list makes get(0) throw.
     */
    public CompressedSubtitleDecoder(List list) {
        CueParser cueParser = new CueParser();
        this.cueParser = cueParser;
        cueParser.parseHeader(new String((byte[]) list.get(0), StandardCharsets.UTF_8));
    }

    @Override
    public final void decode(byte[] data, int offset, int length, DecodeOptions decodeOptions, DecoderOutputCallback decoderOutputCallback) {
        long durationUs;
        CueInfo cueInfo;
        ParsableByteArray parsableByteArray = this.buffer;
        // The limit is set to offset + length and the position to offset, so only the given slice
        // is read.
        parsableByteArray.reset(data, offset + length);
        parsableByteArray.setPosition(offset);
        if (this.inflater == null) {
            this.inflater = new Inflater();
        }
        ParsableByteArray parsableByteArray2 = this.inflatedBuffer;
        // When the data was inflated, the working buffer is re-pointed at the inflated bytes.
        if (InflaterHelper.maybeInflate(parsableByteArray, parsableByteArray2, this.inflater)) {
            parsableByteArray.reset(parsableByteArray2.getData(), parsableByteArray2.limit());
        }
        CueParser cueParser = this.cueParser;
        cueParser.reset();
        int bytesLeft = parsableByteArray.bytesLeft();
        // The prefix counts itself: with 10 bytes left, the unsigned short must read 10. Fewer
        // than 2 bytes, or any mismatch, yields the empty cue info.
        if (bytesLeft < 2 || parsableByteArray.readUnsignedShort() != bytesLeft) {
            cueInfo = EMPTY_CUE_INFO;
        } else {
            cueParser.parseControl(parsableByteArray);
            final long endTimeUs = cueParser.getEndTimeUs();
            final StyleBlock cue = cueParser.buildCue(parsableByteArray);
            // Duration rules: an unset end gives an unset duration. With start 1,000,000 and end
            // 3,500,000 the duration is 2,500,000. An end not after the start, or an unset start,
            // makes the end time itself the duration.
            if (endTimeUs == -9223372036854775807L) {
                durationUs = -9223372036854775807L;
            } else if (cueParser.getStartTimeUs() != -9223372036854775807L) {
                final long startTimeUs = cueParser.getStartTimeUs();
                durationUs = cueParser.getEndTimeUs() > startTimeUs ? cueParser.getEndTimeUs() - cueParser.getStartTimeUs() : cueParser.getEndTimeUs();
            } else {
                durationUs = cueParser.getEndTimeUs();
            }
            cueInfo = new CueInfo(cue != null ? ImmutableLists.singleton(cue) : ImmutableLists.empty(), cueParser.getStartTimeUs(), durationUs);
        }
        decoderOutputCallback.accept(cueInfo);
    }
}
