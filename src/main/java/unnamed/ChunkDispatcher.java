/*
 * Walks the reader's chunks in order and passes one CueInfo per chunk to the callback, spanning
 * from that chunk's offset to the next one's.
 */
package unnamed;

import java.util.List;

public final class ChunkDispatcher {

  public static void dispatchChunks(
      ChunkReader chunkReader, DecodeOptions options, DecoderOutputCallback callback) {
    for (int i = 0; i < chunkReader.getChunkCount(); i++) {
      long offset = chunkReader.getOffset(i);
      List cueMaps = chunkReader.getEntries(offset);

      if (cueMaps.isEmpty()) {
        continue;
      }

      // The last chunk has no following offset to measure from, so entries there call fail() and
      // stop the loop.
      if (i == chunkReader.getChunkCount() - 1) {
        IllegalStateThrower.fail();
        break;
      }

      // Validate that we have a cue length.
      long cueLength = chunkReader.getOffset(i + 1) - chunkReader.getOffset(i);
      // Offsets 100 then 100 give length 0, so that chunk is skipped.
      if (cueLength <= 0) {
        continue;
      }

      CueInfo cueInfo = new CueInfo(cueMaps, offset, cueLength);
      callback.accept(cueInfo);
    }
  }
}
