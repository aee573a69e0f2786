// Android build step, run by gmavenplus in generate-sources.
// 1. gates the sources: target/gated-src is src/main/java less the files in excluded-sources.txt;
// 2. resolves the Android libraries (AARs) the way Gradle does (highest version wins, a POM's
//    dependencyManagement entries are floors, KMP roots stand for their -android/-jvm artifact),
//    unpacks them and puts their jars on the class path in place of the AARs;
// 3. compiles the resources with Debian's aapt into the app's R, the libraries' R classes and the
//    resources APK that Robolectric reads, from a manifest merged with the libraries' manifests.
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

File base = project.basedir
File target = new File(project.build.directory)
File work = new File(target, 'android')
work.mkdirs()
String appPackage = project.properties['android.package']

// ---------------------------------------------------------------- 1. gated sources
def excluded = new File(base, 'excluded-sources.txt').readLines()*.trim()
        .findAll { it && !it.startsWith('#') } as Set
File src = new File(base, 'src/main/java')
File gated = new File(target, 'gated-src')
def wanted = [] as Set
src.eachFileRecurse { f ->
    if (!f.isFile()) return
    String rel = src.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (excluded.contains(rel)) return
    wanted << rel
    File to = new File(gated, rel)
    if (!to.exists() || to.lastModified() != f.lastModified() || to.length() != f.length()) {
        to.parentFile.mkdirs()
        Files.copy(f.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
    }
}
if (gated.exists()) {
    gated.eachFileRecurse { f ->
        if (f.isFile() && !wanted.contains(gated.toPath().relativize(f.toPath()).toString().replace('\\', '/'))) f.delete()
    }
}
// classes of files that left the build would otherwise stay in target/classes
File gatedList = new File(target, 'gated-src.txt')
String listing = wanted.sort().join('\n')
if (!gatedList.exists() || gatedList.text != listing) {
    new File(target, 'classes').deleteDir()
    gatedList.text = listing
}
log.info("gated sources: ${wanted.size()} files, ${excluded.size()} excluded")
// stand-ins for outside code that the registry doesn't serve (see the README); stubs/backend is the tests' own
File stubs = new File(base, 'stubs/app')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)

// ---------------------------------------------------------------- 2. libraries
RepositorySystem system = session.container.lookup(RepositorySystem)
def rs = session.repositorySession
def repos = project.remoteProjectRepositories
def newer = { String a, String b -> b == null || new ComparableVersion(a) > new ComparableVersion(b) }
def plainVersion = { String v ->
    if (v == null) return null
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) {
        def parts = v.substring(1, v.length() - 1).split(',')*.trim().findAll { it }
        return parts ? parts[0] : null
    }
    v
}

def pomCache = [:]
def pomFile = { String g, String a, String v ->
    String key = "$g:$a:$v"
    if (!pomCache.containsKey(key)) {
        try {
            pomCache[key] = system.resolveArtifact(rs, new ArtifactRequest(
                    new org.eclipse.aether.artifact.DefaultArtifact(g, a, 'pom', v), repos, null)).artifact.file
        } catch (Exception e) {
            pomCache[key] = null
        }
    }
    pomCache[key]
}
def packaging = { File pom ->
    def m = pom.text =~ /(?s)<packaging>\s*([^<\s]+)\s*<\/packaging>/
    m.find() ? m.group(1) : 'jar'
}
// A Kotlin Multiplatform root POM (published with Gradle metadata) stands for its Android or JVM
// artifact, which Gradle would pick from the metadata.
def platform = { String g, String a, String v ->
    if (a.endsWith('-android') || a.endsWith('-jvm') || !(g.startsWith('androidx.') || g.startsWith('org.jetbrains'))) return a
    File pom = pomFile(g, a, v)
    if (pom == null || !pom.text.contains('published-with-gradle-metadata')) return a
    for (suffix in ['-android', '-jvm']) {
        if (pomFile(g, a + suffix, v) != null) return a + suffix
    }
    a
}

def forced = [:]
project.dependencyManagement?.dependencies?.each { forced["${it.groupId}:${it.artifactId}"] = it.version }
def chosen = [:]          // "g:a" -> version
def edges = [:]           // "g:a:v" -> ["g:a", ...]
def floors = [:]          // "g:a" -> version
def queue = [] as LinkedList
def skip = { String g, String a -> g == 'org.robolectric' && a.startsWith('android-all') }
def offer
offer = { String g, String a, String v ->
    v = plainVersion(v)
    if (v == null || skip(g, a)) return null
    a = platform(g, a, v)
    String ga = "$g:$a"
    if (forced[ga]) v = forced[ga]
    if (newer(v, chosen[ga])) {
        // the registry is a partial mirror: a version it doesn't serve raises nothing
        if (pomFile(g, a, v) == null) {
            log.warn("not served: $ga:$v")
            return chosen[ga] ? ga : null
        }
        chosen[ga] = v
        queue << ga
    }
    ga
}
def seeds = [compile: [], test: []]
project.artifacts.each { art ->
    String ga = offer(art.groupId, art.artifactId, art.baseVersion)
    if (ga) seeds[art.scope == 'test' ? 'test' : 'compile'] << ga
}
def walk = {
    while (queue) {
        String ga = queue.poll()
        def (g, a) = ga.split(':')
        String v = chosen[ga]
        def result = system.readArtifactDescriptor(rs, new ArtifactDescriptorRequest(
                new org.eclipse.aether.artifact.DefaultArtifact(g, a, 'pom', v), repos, null))
        def outs = []
        result.dependencies.each { d ->
            if (d.optional || !(d.scope in ['compile', 'runtime', ''])) return
            def da = d.artifact
            if (da.classifier) return
            String dga = offer(da.groupId, da.artifactId, da.version)
            if (dga) outs << dga
        }
        edges["$ga:$v"] = outs
        result.managedDependencies.each { d ->
            String fga = "${d.artifact.groupId}:${d.artifact.artifactId}"
            String fv = plainVersion(d.artifact.version)
            if (fv && newer(fv, floors[fga])) floors[fga] = fv
        }
    }
}
walk()
// dependencyManagement floors, for the artifacts in the tree (a root's floor holds for its platform artifact)
boolean raised = true
while (raised) {
    raised = false
    chosen.keySet().toList().each { ga ->
        String f = floors[ga] ?: floors[ga.replaceAll(/-(android|jvm)$/, '')]
        def (fg, fa) = ga.split(':')
        if (f && !forced[ga] && newer(f, chosen[ga]) && pomFile(fg, fa, f) != null) {
            chosen[ga] = f
            queue << ga
            raised = true
        }
    }
    walk()
}
def reach = { List start ->
    def seen = [] as Set
    def todo = new LinkedList(start)
    while (todo) {
        String ga = todo.poll()
        if (!seen.add(ga)) continue
        todo.addAll(edges["$ga:${chosen[ga]}"] ?: [])
    }
    seen
}
def mainSet = reach(seeds.compile)

def handler = new DefaultArtifactHandler('jar')
handler.extension = 'jar'
handler.language = 'java'
handler.addedToClasspath = true
def libraries = []        // unpacked AARs of the app: [ga, dir]
def resolved = [] as LinkedHashSet
project.artifacts.findAll { skip(it.groupId, it.artifactId) }.each { resolved << it }
def requests = []
chosen.each { ga, v ->
    def (g, a) = ga.split(':')
    File pom = pomFile(g, a, v)
    String pack = pom ? packaging(pom) : 'jar'
    if (pack == 'pom') return
    String ext = pack == 'aar' ? 'aar' : 'jar'
    requests << new ArtifactRequest(new org.eclipse.aether.artifact.DefaultArtifact(g, a, ext, v), repos, null)
}
system.resolveArtifacts(rs, requests).each { r ->
    def art = r.artifact
    String ga = "${art.groupId}:${art.artifactId}"
    String scope = mainSet.contains(ga) ? 'compile' : 'test'
    def jars = []
    if (art.extension == 'aar') {
        File dir = new File(work, "aar/${art.groupId}_${art.artifactId}_${art.version}")
        if (!new File(dir, '.unpacked').exists()) {
            dir.deleteDir()
            new ZipFile(art.file).withCloseable { zip ->
                zip.entries().each { e ->
                    File out = new File(dir, e.name)
                    if (e.isDirectory()) { out.mkdirs(); return }
                    out.parentFile.mkdirs()
                    out.withOutputStream { it << zip.getInputStream(e) }
                }
            }
            new File(dir, '.unpacked').text = ''
        }
        if (new File(dir, 'classes.jar').exists()) jars << ['', new File(dir, 'classes.jar')]
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { jars << [it.name - '.jar', it] }
        if (scope == 'compile') libraries << [ga, dir]
    } else {
        jars << ['', art.file]
    }
    jars.each { classifier, file ->
        def m = new DefaultArtifact(art.groupId, art.artifactId, art.version, scope, 'jar', classifier ?: null, handler)
        m.file = file
        m.resolved = true
        resolved << m
    }
}
project.resolvedArtifacts = resolved
project.artifacts = resolved
new File(target, 'classpath.txt').text = resolved.collect { it.file.absolutePath }.join(File.pathSeparator)
log.info("libraries: ${chosen.size()} artifacts, ${libraries.size()} Android libraries with the app")

// ---------------------------------------------------------------- 3. resources
// Debian's aapt (v1) reads the libraries' resources only after these rewrites.
def macros = [:]
def fractions = [] as Set
libraries.each { ga, dir ->
    if (!new File(dir, 'res').isDirectory()) return
    new File(dir, 'res').eachFileRecurse { f ->
        if (f.isFile() && f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            String text = f.text
            (text =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, name, value -> macros[name] = value.trim() }
            (text =~ /<dimen\s+name="([^"]+)"\s*>[0-9.]+%p?<\/dimen>/).each { all, name -> fractions << name }
        }
    }
}
def rewrite = { File from, File to ->
    String dirName = from.parentFile.name
    if (!from.name.endsWith('.xml')) { Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING); return }
    String t = from.getText('UTF-8')
    t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
    t = t.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
    t = t.replaceAll(/@android:color\/system_[A-Za-z0-9_]+/, '#FF808080')
    t = t.replaceAll(/@dimen\/([A-Za-z0-9_.]+)/) { all, name -> name in fractions ? "@fraction/$name" : all }
    if (dirName.startsWith('values')) {
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
        t = t.replaceAll(/<dimen\s+name="([^"]+)"\s*>([0-9.]+%p?)<\/dimen>/, '<item name="$1" type="fraction">$2</item>')
        t = t.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
        t = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
        t = t.replaceAll(/<attr\s+name="android:lStar"\s*\/>/, '<attr name="lStar"/>')
        t = t.replaceAll(/<item\s+name="android:lStar"[^>]*>[^<]*<\/item>/, '')
        t = t.replaceAll(/(?s)<declare-styleable\s+name="[^"]+"\s*>.*?<\/declare-styleable>/) { String block ->
            def seen = [] as Set
            block.replaceAll(/(?s)<attr\s+name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, name, rest -> seen.add(name) ? all : '' }
        }
    } else {
        t = t.replaceAll(/"@id\//, '"@+id/')
        t = t.replaceAll(/\s+android:lStar="[^"]*"/, '')
    }
    to.setText(t, 'UTF-8')
}
def resDirs = []
long scriptTime = new File(base, 'build/android.groovy').lastModified()
libraries.each { ga, dir ->
    File res = new File(dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    File out = new File(dir, 'res-aapt')
    if (!new File(dir, '.res-aapt').exists() || new File(dir, '.res-aapt').lastModified() < scriptTime) {
        out.deleteDir()
        res.eachDir { d ->
            // the framework that aapt knows is API 29: resources for newer APIs are left out
            def api = (d.name =~ /-v(\d+)/)
            if (api.find() && api.group(1).toInteger() > 29) return
            File od = new File(out, d.name)
            od.mkdirs()
            d.eachFile { f -> if (f.isFile()) rewrite(f, new File(od, f.name)) }
        }
        new File(dir, '.res-aapt').text = ''
    }
    resDirs << out
}

// manifest: the app's, with the libraries' permissions and components merged in
def dbf = DocumentBuilderFactory.newInstance()
dbf.namespaceAware = true
String ANDROID = 'http://schemas.android.com/apk/res/android'
String TOOLS = 'http://schemas.android.com/tools'
def doc = dbf.newDocumentBuilder().parse(new File(base, 'src/main/AndroidManifest.xml'))
def root = doc.documentElement
def app = root.getElementsByTagName('application').item(0)
def named = { parent, String tag ->
    def m = [:]
    def nodes = parent.childNodes
    for (int i = 0; i < nodes.length; i++) {
        def n = nodes.item(i)
        if (n.nodeType == 1 && (tag == null || n.tagName == tag)) m[n.tagName + '|' + n.getAttributeNS(ANDROID, 'name')] = n
    }
    m
}
def fixIds
fixIds = { node ->
    def attrs = node.attributes
    for (int i = 0; attrs != null && i < attrs.length; i++) {
        def at = attrs.item(i)
        if (at.value.contains('${applicationId}')) at.value = at.value.replace('${applicationId}', appPackage)
    }
    def kids = node.childNodes
    for (int i = 0; i < kids.length; i++) if (kids.item(i).nodeType == 1) fixIds(kids.item(i))
}
libraries.each { ga, dir ->
    File mf = new File(dir, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def lib = dbf.newDocumentBuilder().parse(mf).documentElement
    def have = named(root, 'uses-permission')
    named(lib, 'uses-permission').each { k, n -> if (!have[k]) { def copy = doc.importNode(n, true); fixIds(copy); root.insertBefore(copy, app) } }
    def libApp = lib.getElementsByTagName('application').item(0)
    if (libApp == null) return
    def appHave = named(app, null)
    named(libApp, null).each { k, n ->
        if (!(n.tagName in ['activity', 'activity-alias', 'service', 'provider', 'receiver'])) return
        if (n.getAttributeNS(TOOLS, 'node') == 'remove') return
        def mine = appHave[k]
        if (mine == null) {
            def copy = doc.importNode(n, true)
            fixIds(copy)
            app.appendChild(copy)
        } else {
            def metas = named(mine, 'meta-data')
            named(n, 'meta-data').each { mk, mn -> if (!metas[mk] && mn.getAttributeNS(TOOLS, 'node') != 'remove') mine.appendChild(doc.importNode(mn, true)) }
        }
    }
}
File manifest = new File(work, 'AndroidManifest.xml')
TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(manifest))

File rDir = new File(target, 'generated-sources/r')
File symbols = new File(work, 'symbols')
rDir.deleteDir(); rDir.mkdirs(); symbols.mkdirs()
File apk = new File(work, 'resources.ap_')
// aapt v1 knows no res/navigation: the graphs go in as xml resources and R gets a navigation class
// with their ids (NavInflater reads a graph with getXml, whatever its type)
File navigation = new File(base, 'src/main/res/navigation')
File navRes = new File(work, 'res-navigation')
navRes.deleteDir()
def graphs = navigation.isDirectory() ? navigation.listFiles().findAll { it.name.endsWith('.xml') }*.name.collect { it - '.xml' } : []
if (graphs) new File(navRes, 'xml').mkdirs()
// (aapt v1 resolves an @id only after its @+id, so each id reference may declare it)
graphs.each { new File(navRes, 'xml/' + it + '.xml').text = new File(navigation, it + '.xml').text.replace('"@id/', '"@+id/') }
File resCopy = graphs ? new File(work, 'res-main') : new File(base, 'src/main/res')
if (graphs) {
    resCopy.deleteDir()
    new File(base, 'src/main/res').eachDir { d -> if (d.name != 'navigation') { File od = new File(resCopy, d.name); od.mkdirs(); d.eachFile { f -> Files.copy(f.toPath(), new File(od, f.name).toPath()) } } }
}
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-S', resCopy.path]
if (graphs) cmd += ['-S', navRes.path]
resDirs.each { cmd += ['-S', it.path] }
File assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
cmd += ['-F', apk.path, '-J', rDir.path, '--output-text-symbols', symbols.path]
def proc = cmd.execute()
def aaptOut = new StringBuffer()
proc.consumeProcessOutput(aaptOut, aaptOut)
if (proc.waitFor() != 0) {
    log.error(aaptOut.toString())
    throw new RuntimeException('aapt failed')
}

if (graphs) {
    File appR = new File(rDir, appPackage.replace('.', '/') + '/R.java')
    def ids = graphs.collect { g -> "    public static final int $g = " + (appR.text =~ /(?s)class xml \{.*?public static final int $g=(0x\w+);/)[0][1] + ';' }
    appR.text = appR.text.replaceFirst(/public final class R \{/, 'public final class R {\n  public static final class navigation {\n' + ids.join('\n') + '\n  }')
}

// the libraries' R classes, from each R.txt with the final ids
def finalIds = [:]
new File(symbols, 'R.txt').eachLine { line ->
    def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
    if (m.find()) finalIds["${m.group(2)}/${m.group(3)}"] = [m.group(1), m.group(4)]
}
def packages = [:]
libraries.each { ga, dir ->
    File rtxt = new File(dir, 'R.txt')
    File mf = new File(dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || !mf.exists() || rtxt.length() == 0) return
    String pkg = (mf.text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    if (pkg == null || pkg == appPackage) return
    def types = packages.computeIfAbsent(pkg) { [:] }
    rtxt.eachLine { line ->
        def m = line =~ /^(int\[\]|int) (\w+) (\w+) /
        if (!m.find()) return
        String type = m.group(2), name = m.group(3)
        def f = finalIds["$type/$name"] ?: finalIds["$type/${name.replace('_android_lStar', '_lStar')}"]
        if (f) types.computeIfAbsent(type) { [:] }[name] = f
    }
}
packages.each { pkg, types ->
    File out = new File(rDir, pkg.replace('.', '/') + '/R.java')
    out.parentFile.mkdirs()
    out.withWriter('UTF-8') { w ->
        w << "package $pkg;\n\npublic final class R {\n"
        types.each { type, entries ->
            w << "  public static final class $type {\n"
            entries.each { name, f ->
                w << (f[0] == 'int' ? "    public static final int $name = ${f[1]};\n"
                        : "    public static final int[] $name = ${f[1]};\n")
            }
            w << "  }\n"
        }
        w << "}\n"
    }
}
project.addCompileSourceRoot(rDir.path)

// what Robolectric reads in binary resources mode
File config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\n" +
        "android_custom_package=${appPackage}\n"
log.info("resources: ${resDirs.size()} library resource folders, R for ${packages.size() + 1} packages")
