/*
 * A Dagger SPI plugin of build/hilt.py (compiled by it into target/hilt; never part of the app). Dagger
 * names only ten requesters of a binding that the component lacks; hilt.py binds each lacking key to a
 * stand-in (the module named by -Ahiltprune.standin) and runs again, and this plugin then writes every
 * binding and entry point whose requests lead to a stand-in, so that one round can leave all of them out.
 */
import com.google.common.graph.Network;
import dagger.spi.model.Binding;
import dagger.spi.model.BindingGraph;
import dagger.spi.model.BindingGraphPlugin;
import dagger.spi.model.BindingKind;
import dagger.spi.model.DaggerProcessingEnv;
import dagger.spi.model.DiagnosticReporter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import javax.lang.model.element.Element;
import javax.lang.model.element.TypeElement;

public final class HiltPrunePlugin implements BindingGraphPlugin {
  private String out;
  private String standin;

  @Override
  public void init(DaggerProcessingEnv env, Map<String, String> options) {
    out = options.get("hiltprune.out");
    standin = options.get("hiltprune.standin");
  }

  @Override
  public Set<String> supportedOptions() {
    return Set.of("hiltprune.out", "hiltprune.standin");
  }

  @Override
  public void visitGraph(BindingGraph graph, DiagnosticReporter reporter) {
    if (out == null || graph.isFullBindingGraph()) {
      return;
    }
    Network<BindingGraph.Node, BindingGraph.Edge> network = graph.network();
    StringBuilder lines = new StringBuilder();
    Set<BindingGraph.MaybeBinding> starts = new HashSet<>(graph.missingBindings());
    for (Binding b : graph.bindings()) {
      if (b.contributingModule().map(m -> qualified(m.javac()).equals(standin)).orElse(false)) {
        starts.add(b);
      }
    }
    for (BindingGraph.MaybeBinding missing : starts) {
      String key = missing.key().toString();
      Deque<BindingGraph.Node> queue = new ArrayDeque<>();
      Set<BindingGraph.Node> seen = new HashSet<>();
      queue.add(missing);
      while (!queue.isEmpty()) {
        BindingGraph.Node node = queue.poll();
        if (!seen.add(node)) {
          continue;
        }
        for (BindingGraph.Edge edge : network.inEdges(node)) {
          if (!(edge instanceof BindingGraph.DependencyEdge)) {
            continue;
          }
          BindingGraph.DependencyEdge dep = (BindingGraph.DependencyEdge) edge;
          BindingGraph.Node source = network.incidentNodes(edge).source();
          if (dep.isEntryPoint()) {
            // a component method: the entry point interface (or X_GeneratedInjector) that declares it
            String owner = dep.dependencyRequest().requestElement()
                .map(e -> qualified(e.javac().getEnclosingElement())).orElse("?");
            lines.append("entrypoint\t").append(owner).append('\t').append(key).append('\n');
          } else if (source instanceof Binding) {
            Binding binding = (Binding) source;
            if (binding.kind() == BindingKind.MULTIBOUND_MAP || binding.kind() == BindingKind.MULTIBOUND_SET) {
              // a map or set of view models: leaving out the contribution that leads here is enough
              continue;
            }
            String type = binding.key().type().javac().toString().replaceAll("<.*", "");
            lines.append("binding\t").append(type).append('\t').append(key);
            binding.contributingModule().ifPresent(m -> lines.append('\t').append(qualified(m.javac())));
            lines.append('\n');
            queue.add(source);
          }
        }
      }
    }
    try (FileWriter w = new FileWriter(out, true)) {
      w.write(lines.toString());
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  private static String qualified(Element e) {
    return e instanceof TypeElement ? ((TypeElement) e).getQualifiedName().toString() : String.valueOf(e);
  }
}
