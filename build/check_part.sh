#!/usr/bin/env bash
# Compiles only the given files or folders (e.g. src/main/java/se/torlenor/android/myhome) against the
# classes of the last full build (target/classes), to work on one part without compiling all.
# Output goes to a scratch folder; the full build (build/build.sh) stays the judge.
# Use: build/check_part.sh PATH... [-- extra kotlinc args]
set -euo pipefail
cd "$(dirname "$0")/.."
K=2.4.21
R=~/.m2/repository/org/jetbrains/kotlin
OUT=$(mktemp -d /tmp/check_part.XXXX)
if [ ! -f target/kotlinc.cp ]; then
  mkdir -p target/kotlinc
  printf '%s\n' '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kotlinc</artifactId><version>1</version>' \
    "<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>$K</version></dependency>" \
    "<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-serialization-compiler-plugin-embeddable</artifactId><version>$K</version></dependency></dependencies></project>" > target/kotlinc/pom.xml
  MAVEN_OPTS=-Xmx1g mvn -q -B -f target/kotlinc/pom.xml dependency:build-classpath -Dmdep.outputFile="$PWD/target/kotlinc.cp"
fi
if [ ! -f target/project.cp ]; then
  MAVEN_OPTS=-Xmx1g mvn -q -B -o dependency:build-classpath -Dmdep.outputFile="$PWD/target/project.cp"
fi
files=(); extra=()
while [ $# -gt 0 ]; do
  if [ "$1" = "--" ]; then shift; extra=("$@"); break; fi
  files+=("$1"); shift
done
# at most three checks at a time (memory is shared)
got=
for i in $(seq 1 "${CHECK_SLOTS:-3}"); do exec 9>/tmp/check_part.slot$i; if flock -n 9; then got=1; break; fi; done
[ -n "$got" ] || { exec 9>/tmp/check_part.slot1; flock 9; }
OPTIN=$(grep -o '<arg>-opt-in=[^<]*' pom.xml | sed 's/<arg>//')
CP="target/classes:$(cat target/project.cp)"
kts=$(find "${files[@]}" -name '*.kt' 2>/dev/null | head -1 || true)
[ -z "$kts" ] || java -Xmx4g -cp "$(cat target/kotlinc.cp)" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -no-stdlib -no-reflect \
  -Xplugin=$R/kotlin-compose-compiler-plugin-embeddable/$K/kotlin-compose-compiler-plugin-embeddable-$K.jar \
  -Xplugin=$R/kotlin-parcelize-compiler/$K/kotlin-parcelize-compiler-$K.jar \
  -Xplugin=$R/kotlin-serialization-compiler-plugin-embeddable/$K/kotlin-serialization-compiler-plugin-embeddable-$K.jar \
  -Xskip-prerelease-check -Xnullability-annotations=@android.annotation:warn "$OPTIN" \
  -module-name app_release -Xfriend-paths=target/classes -cp "$CP" -d "$OUT" "${extra[@]}" "${files[@]}"
javas=$(find "${files[@]}" -name '*.java' 2>/dev/null || true)
if [ -n "$javas" ]; then
  javac -nowarn -proc:none --release 17 -Xmaxerrs 10000 -XDshould-stop.ifError=FLOW -cp "$OUT:$CP" -d "$OUT" $javas
fi
echo "check_part: compiled into $OUT"
